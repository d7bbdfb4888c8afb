package app.transforms

typealias CropTransform = com.bumptech.glide.load.resource.bitmap.CenterCrop

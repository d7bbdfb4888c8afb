package app.transforms

typealias InsideTransform = com.bumptech.glide.load.resource.bitmap.CenterInside

package mediacompat

typealias AudioAttributesWrapper = androidx.media.AudioAttributesCompat

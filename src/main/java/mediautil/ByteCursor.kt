package mediautil

typealias ByteCursor = androidx.media3.common.util.ParsableByteArray

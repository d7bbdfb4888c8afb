package util

typealias ParsableBytes = androidx.media3.common.util.ParsableByteArray

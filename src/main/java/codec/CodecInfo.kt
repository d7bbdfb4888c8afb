package codec

typealias CodecInfo = androidx.media3.exoplayer.mediacodec.MediaCodecInfo

package subtitle

typealias TextTrackParser = androidx.media3.extractor.text.SubtitleParser

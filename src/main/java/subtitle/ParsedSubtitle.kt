package subtitle

typealias ParsedSubtitle = androidx.media3.extractor.text.Subtitle

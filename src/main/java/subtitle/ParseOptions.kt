package subtitle

typealias ParseOptions = androidx.media3.extractor.text.SubtitleParser.OutputOptions

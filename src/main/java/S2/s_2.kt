package S2

import androidx.media3.extractor.ExtractorsFactory

typealias s_2 = ExtractorsFactory

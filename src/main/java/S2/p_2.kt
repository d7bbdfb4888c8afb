package S2

import androidx.media3.extractor.Extractor

typealias p_2 = Extractor

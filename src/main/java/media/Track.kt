package media

import androidx.media3.common.Format

typealias Track = Format

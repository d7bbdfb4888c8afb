package C2

import androidx.media3.exoplayer.DefaultRenderersFactory

typealias m_2 = DefaultRenderersFactory

package C2

import androidx.media3.exoplayer.DefaultRenderersFactory

/** `c`: the extension renderer mode (write-only in the compiled code; 0 = off). */
var DefaultRenderersFactory.c: Int
    get() = throw UnsupportedOperationException()
    set(value) { setExtensionRendererMode(value) }

package t0

import android.graphics.BlendModeColorFilter
import androidx.annotation.RequiresApi
import androidx.compose.ui.graphics.toArgb

/** The API 29 helper that builds a platform blend-mode colour filter. */
@RequiresApi(29)
class m_2 private constructor() {
    /** The app passes only blend mode 5 (SrcIn). */
    fun a(color: Any, blendMode: Int): BlendModeColorFilter {
        require(blendMode == 5) { "Unsupported blend mode $blendMode" }
        return BlendModeColorFilter(colorOf(color).toArgb(), android.graphics.BlendMode.SRC_IN)
    }

    companion object {
        @JvmField val a = m_2()
    }
}

package s2

import androidx.media3.common.MimeTypes

/** media3's MimeTypes under its compiled name. */
object J_2 {
    @JvmStatic fun i(mimeType: String?): Boolean = MimeTypes.isImage(mimeType)
}

/*
 * Gives static Java access to media3's MIME type normalisation.
 */
package media

import androidx.media3.common.MimeTypes

object MimeTypeUtil {
    @JvmStatic
    fun normalize(mimeType: String): String = MimeTypes.normalizeMimeType(mimeType)
}

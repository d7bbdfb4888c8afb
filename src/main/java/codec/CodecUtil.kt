/*
 * Asks Media3's codec utility for another MIME type able to decode a format, or null.
 */
package codec

import androidx.media3.common.Format
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

object CodecUtil {
    fun alternativeMimeType(format: Format): String? = MediaCodecUtil.getAlternativeCodecMimeType(format)
}

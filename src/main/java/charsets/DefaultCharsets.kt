/*
 * Exposes the standard UTF-8 charset as one shared constant.
 */
package charsets

import java.nio.charset.Charset

object DefaultCharsets {
    val utf8: Charset = Charsets.UTF_8
}

package app.spans

import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.text.AnnotatedString

/** Foundation's appendInlineContent(id) with its default alternate text. */
object IconSpans {
    @JvmStatic
    fun appendIcon(builder: AnnotatedString.Builder, id: String) = builder.appendInlineContent(id)
}

package app.lecture.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

private val columnScope: ColumnScope =
    Class.forName("androidx.compose.foundation.layout.ColumnScopeInstance").getField("INSTANCE").get(null) as ColumnScope

/** The library's internal element behind ColumnScope.align, as compiled code builds it. */
fun HorizontalAlignElement(alignment: Alignment.Horizontal): Modifier = with(columnScope) { Modifier.align(alignment) }

/** The library's internal element behind Modifier.zIndex; the compiled call passes no value (taken as 1, above its siblings). */
fun ZIndexElement(zIndex: Float = 1f): Modifier = Modifier.zIndex(zIndex)

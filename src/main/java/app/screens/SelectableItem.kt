package app.screens

import androidx.compose.runtime.MutableState
import com.melredex.bvks.elasticsearch.BookFilter

/** A book of the book filter with its tick, under the name the pager's checkbox rows use. */
typealias SelectableItem = BookFilterHolder

val BookFilterHolder.item: BookFilter get() = bookFilter

@Suppress("UNCHECKED_CAST")
val BookFilterHolder.selected: MutableState<Boolean> get() = filterState as MutableState<Boolean>

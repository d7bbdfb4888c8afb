package app.actions

import androidx.compose.foundation.lazy.LazyListScope
import app.about.AboutScreenCallbacks
import com.melredex.bvks.model.ItineraryItem
import kotlin.jvm.internal.Ref

/** The details overlay's list content: the stop's details as one item (AboutScreenCallbacks kind 1). */
@Suppress("FunctionName")
fun ItineraryDetailsContent(item: ItineraryItem, language: Ref.ObjectRef<*>): (LazyListScope) -> Any? =
    AboutScreenCallbacks(item, language)

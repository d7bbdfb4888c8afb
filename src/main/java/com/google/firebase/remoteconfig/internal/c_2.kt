package com.google.firebase.remoteconfig.internal

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform

/** rotate(degrees, pivot) under its compiled name. */
fun DrawTransform.t(degrees: Float, pivot: Offset) = rotate(degrees, pivot)

/** DrawContext.transform under its compiled name. */
val DrawContext.b: DrawTransform get() = transform

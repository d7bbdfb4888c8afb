package com.google.firebase.remoteconfig.internal

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform

/** DrawTransform under the compiled name it shares with an unrelated class. */
typealias c_2 = DrawTransform

/** rotate(degrees, pivot) under its compiled name. */
fun DrawTransform.t(degrees: Float, pivot: Offset) = rotate(degrees, pivot)

/** DrawContext.transform under its compiled name. */
val DrawContext.b: DrawTransform get() = transform

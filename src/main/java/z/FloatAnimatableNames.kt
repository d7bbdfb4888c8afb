package z

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

/** A float Animatable under its compiled name. */
typealias d_2 = Animatable<Float, AnimationVector1D>

/** value under its compiled name. */
fun Animatable<Float, AnimationVector1D>.d(): Float = value

/** animateTo(target, spec) under its compiled name. */
suspend fun Animatable<Float, AnimationVector1D>.c(target: Float, spec: AnimationSpec<Float>) = animateTo(target, spec)

package A

import androidx.compose.foundation.MarqueeSpacing

/**
 * The spacing a marquee leaves between repeats, as the compiled code builds it (an R8 lambda whose
 * arguments are not decoded); the foundation's default spacing, a third of the container.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun s_2(value: Int, kind: Int): MarqueeSpacing = MarqueeSpacing.fractionOfContainer(1f / 3f)

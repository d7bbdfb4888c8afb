package app.lecture.ui

import z.C0_2
import z.c

/** Animates the segment at [index] to 0, delayed by 40 ms per index. */
class WheelSegmentAnimator(
  private val list: ArrayList<z.d_2>,
  private val index: kotlin.Int,
) {

    suspend fun animate() {
        // Each segment starts 40 ms after the previous one; index 3 waits 120 ms.
        list[index].c(0f, C0_2(100, index * 40, z.A_2.a))
    }
}

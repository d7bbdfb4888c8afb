// MPAndroidChart's animation.ChartAnimator (stand-in in stubs/).
package animation

typealias ChartAnimator = com.github.mikephil.charting.animation.ChartAnimator

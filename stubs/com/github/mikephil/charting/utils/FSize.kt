// Stand-in for MPAndroidChart (com.github.mikephil.charting): utils.FSize, a width and a height.
package com.github.mikephil.charting.utils

class FSize(@JvmField var width: Float = 0f, @JvmField var height: Float = 0f)

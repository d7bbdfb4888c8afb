package C3

import android.support.v4.media.RatingCompat

typealias r0_2 = RatingCompat

package com.google.android.recaptcha.internal

import java.time.LocalDate
import java.time.YearMonth

/** java.time helpers that the compiled code reaches under this merged name. */
object a_2 {
    @JvmStatic fun A(date: LocalDate): LocalDate = date.plusDays(1)

    /** The same day a month earlier (callers keep its year and month). */
    @JvmStatic fun n(date: LocalDate): LocalDate = date.minusMonths(1)

    @JvmStatic fun o(month: YearMonth): LocalDate = month.atDay(1)
}

/*
 * Renders one of six composable bodies picked by kind, each casting the shared payload to the type
 * it expects. Kind 0 themes a SignInContentLambda. Kind 1 builds a lecture's details as
 * alternating label and value lines for Z3.c. Kinds 2 and 3 pass a view model's title to Z3.b.
 * Kind 4 hands a PlayerProgressSource to a1_2.m. Any other kind draws an ImageVector or Painter
 * through Q0_2. Every branch starts with the same skip check, and a payload of the wrong type
 * throws at the cast.
 */
package app.ui.lambdas

import U0.B_2
import V.Q0_2
import V.Z3
import V.a1_2
import androidx.compose.material3.Typography
import V.q4_2
import androidx.compose.runtime.Composer
import U0.c
import U0.e
import U0.g
import U0.h
import V.k_2
import Z.D
import Z.S
import Z.Y
import Z.h
import Z.l
import Z.q
import Z0.F
import Z0.f
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.ui.activities.SignInActivity
import app.screens.PlayerProgressSource
import theme.AppThemeKt
import app.lecture2.KnowledgeBooksViewModel
import viewmodels.PlayerViewModel
import app.lecture2.SearchResultsViewModel
import java.text.SimpleDateFormat

/**
 * payload is Any? because its type depends on kind: SignInActivity for 0, Lecture for 1,
 * KnowledgeBooksViewModel for 2, SearchResultsViewModel for 3 and PlayerViewModel for 4. Any other
 * kind takes an ImageVector, a Painter or anything else.
 */
class ScreenContentLambda(
    @JvmField val payload: Any?,
    @JvmField val kind: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {

        when (kind) {
            0 -> {
                // Nothing changed and skipping is allowed: let the composer skip this group
                if ((i and 0xb) == 2 && composer.D()) {
                    composer.S()
                } else {
                    // The SignInActivity payload becomes a SignInContentLambda, wrapped by
                    // h0.b_2.c with a fixed integer as the theme's content. The false, false and
                    // 384 arguments match MainActivityContentLambda's AppTheme call.
                    AppThemeKt.AppTheme(
                        false,
                        false,
                        h0.b_2.c(
                            976515473,
                            SignInContentLambda(payload as SignInActivity),
                            composer
                        ),
                        composer,
                        384
                    )
                }
            }
            1 -> {
                if ((i and 0xb) == 2 && composer.D()) {
                    composer.S()
                } else {
                    // Formats lecture.date with the yyyy/MM/dd pattern in the default locale and
                    // time zone. A new formatter is made on each pass through this branch, and it
                    // is used only for the date value.
                    val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd")
                    // This outermost Y is balanced by the last q(false), after the text is built.
                    // In between, each field opens a Y with its own key and closes it with
                    // q(false) whether or not its block ran. Adding or removing a field must keep
                    // every Y matched by exactly one q(false).
                    composer.Y(-1693124056)
                    val annotatedStringBuilder = AnnotatedString.Builder()
                    composer.Y(-1693125920)
                    // A null payload passes this nullable cast but throws at lecture!! below.
                    // After that assertion, the later reads of lecture rely on Kotlin's smart cast
                    // to non-null.
                    val lecture = payload as Lecture?
                    if (lecture!!.name.length > 0) {
                        // Every label and value follows this pattern. g takes a B_2 with
                        // FontWeight.F for labels or FontWeight.f for values, and its result is
                        // kept. The text plus a newline goes through c. The kept result is handed
                        // to e in finally, so e runs for every g even if building the text throws.
                        val splitter2 =
                            annotatedStringBuilder.g(B_2(0L, 0L, FontWeight.F, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
                        try {
                            // Each label's text comes from com.bumptech.glide.d_2.P with a fixed
                            // integer that differs per field. Every label and value ends in the
                            // same newline suffix.
                            annotatedStringBuilder.c(com.bumptech.glide.d_2.P(2131886495, composer) + "\n")
                        } finally {
                            annotatedStringBuilder.e(splitter2)
                        }
                        val splitter3 =
                            annotatedStringBuilder.g(B_2(0L, 0L, FontWeight.f, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
                        try {
                            annotatedStringBuilder.c(lecture.name + "\n")
                        } finally {
                            annotatedStringBuilder.e(splitter3)
                        }
                    }
                    composer.q(false)
                    composer.Y(-1693109859)
                    // The date pair is added only for a non-null date. The value reads
                    // lecture.date a second time. If that second read were null, the text "null"
                    // would be appended, because Kotlin renders a null String that way when joined
                    // with +.
                    if (lecture.date != null) {
                        val splitter4 =
                            annotatedStringBuilder.g(B_2(0L, 0L, FontWeight.F, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
                        try {
                            annotatedStringBuilder.c(com.bumptech.glide.d_2.P(2131886783, composer) + "\n")
                        } finally {
                            annotatedStringBuilder.e(splitter4)
                        }
                        val splitter5 =
                            annotatedStringBuilder.g(B_2(0L, 0L, FontWeight.f, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
                        try {
                            val date = lecture.date
                            annotatedStringBuilder.c(
                                (if (date != null) simpleDateFormat.format(date) else null as String?) + "\n"
                            )
                        } finally {
                            annotatedStringBuilder.e(splitter5)
                        }
                    }
                    composer.q(false)
                    composer.Y(-1693089077)
                    // place, country, category and language follow one rule: a null or empty value
                    // omits both its label and its value.
                    val str: String? = lecture.place
                    if (str != null && str.length != 0) {
                        val splitter6 =
                            annotatedStringBuilder.g(B_2(0L, 0L, FontWeight.F, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
                        try {
                            annotatedStringBuilder.c(com.bumptech.glide.d_2.P(2131886746, composer) + "\n")
                        } finally {
                            annotatedStringBuilder.e(splitter6)
                        }
                        val splitter7 =
                            annotatedStringBuilder.g(B_2(0L, 0L, FontWeight.f, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
                        try {
                            // Appends lecture.place read again, not the already checked str. The
                            // country, category and language blocks re-read their property the
                            // same way.
                            annotatedStringBuilder.c(lecture.place + "\n")
                        } finally {
                            annotatedStringBuilder.e(splitter7)
                        }
                    }
                    composer.q(false)
                    composer.Y(-1693072828)
                    val str2: String? = lecture.country
                    if (str2 != null && str2.length != 0) {
                        val splitter8 =
                            annotatedStringBuilder.g(B_2(0L, 0L, FontWeight.F, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
                        try {
                            annotatedStringBuilder.c(com.bumptech.glide.d_2.P(2131886207, composer) + "\n")
                        } finally {
                            annotatedStringBuilder.e(splitter8)
                        }
                        val splitter9 =
                            annotatedStringBuilder.g(B_2(0L, 0L, FontWeight.f, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
                        try {
                            annotatedStringBuilder.c(lecture.country + "\n")
                        } finally {
                            annotatedStringBuilder.e(splitter9)
                        }
                    }
                    composer.q(false)
                    composer.Y(-1693056793)
                    val str3: String? = lecture.category
                    if (str3 != null && str3.length != 0) {
                        val splitter10 =
                            annotatedStringBuilder.g(B_2(0L, 0L, FontWeight.F, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
                        try {
                            annotatedStringBuilder.c(com.bumptech.glide.d_2.P(2131886162, composer) + "\n")
                        } finally {
                            annotatedStringBuilder.e(splitter10)
                        }
                        val splitter11 =
                            annotatedStringBuilder.g(B_2(0L, 0L, FontWeight.f, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
                        try {
                            annotatedStringBuilder.c(lecture.category + "\n")
                        } finally {
                            annotatedStringBuilder.e(splitter11)
                        }
                    }
                    composer.q(false)
                    composer.Y(-1693040665)
                    val str4: String? = lecture.language
                    if (str4 != null && str4.length != 0) {
                        val splitter12 =
                            annotatedStringBuilder.g(B_2(0L, 0L, FontWeight.F, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
                        try {
                            annotatedStringBuilder.c(com.bumptech.glide.d_2.P(2131886480, composer) + "\n")
                        } finally {
                            annotatedStringBuilder.e(splitter12)
                        }
                        val splitter13 =
                            annotatedStringBuilder.g(B_2(0L, 0L, FontWeight.f, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
                        try {
                            annotatedStringBuilder.c(lecture.language + "\n")
                        } finally {
                            annotatedStringBuilder.e(splitter13)
                        }
                    }
                    composer.q(false)
                    composer.Y(-1693024845)

                    // The id pair has no condition and always comes last. id is converted with
                    // toString, so its label and value appear for every lecture.
                    val splitter14 =
                        annotatedStringBuilder.g(B_2(0L, 0L, FontWeight.F, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
                    try {
                        annotatedStringBuilder.c(com.bumptech.glide.d_2.P(2131886459, composer) + "\n")
                    } finally {
                        annotatedStringBuilder.e(splitter14)
                    }
                    // Closes the Y opened before the id label, so the id value is appended outside
                    // that pair but still inside the outermost one.
                    composer.q(false)
                    val splitter15 =
                        annotatedStringBuilder.g(B_2(0L, 0L, FontWeight.f, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
                    try {
                        annotatedStringBuilder.c(lecture.id.toString() + "\n")
                    } finally {
                        annotatedStringBuilder.e(splitter15)
                    }
                    // h is called once, after the final append, and its result is Z3.c's first
                    // argument. For example, with a null date and null or empty place, country,
                    // category and language, the text has four lines: name label, name, id label,
                    // id.
                    val annotatedString = annotatedStringBuilder.h()
                    composer.q(false)

                    // Only the built text and the composer vary between calls. Every other
                    // argument, including the trailing 0, 0 and 262142, is fixed.
                    Z3.c(
                        annotatedString,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                }
            }
            2 -> {
                if ((i and 0xb) == 2 && composer.D()) {
                    composer.S()
                } else {
                    // Kinds 2 and 3 make the same Z3.b call. Both use 2 and 3 in fixed positions
                    // and the k_2 value of the Typography from composer.l(q4_2.a). They differ
                    // only in which view model supplies the text.
                    val title = (payload as KnowledgeBooksViewModel).title
                    Z3.b(
                        title,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        3,
                        0,
                        null,
                        (composer.l(q4_2.a) as Typography).k_2,
                        composer,
                        0,
                        3120,
                        55294
                    )
                }
            }
            3 -> {
                if ((i and 0xb) == 2 && composer.D()) {
                    composer.S()
                } else {
                    // Reads titleText from a SearchResultsViewModel instead of the
                    // KnowledgeBooksViewModel's title.
                    val titleText = (payload as SearchResultsViewModel).titleText
                    Z3.b(
                        titleText,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        3,
                        0,
                        null,
                        (composer.l(q4_2.a) as Typography).k_2,
                        composer,
                        0,
                        3120,
                        55294
                    )
                }
            }
            4 -> {
                if ((i and 0xb) == 2 && composer.D()) {
                    composer.S()
                } else {
                    // Wraps the PlayerViewModel payload in a PlayerProgressSource with the fixed
                    // second argument 4. PlayerProgressSource.buttonContent goes in the tenth
                    // position, and the remaining arguments are nulls and false.
                    a1_2.m(
                        PlayerProgressSource(payload as PlayerViewModel, 4),
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        PlayerProgressSource.buttonContent,
                        composer,
                        805306368,
                        510
                    )
                }
            }
            else -> {
                if ((i and 0xb) == 2 && composer.D()) {
                    composer.S()
                } else {
                    // Chooses by runtime type, testing ImageVector first. An ImageVector goes to
                    // Q0_2.b and a Painter to Q0_2.a, with the same null and 0L arguments and
                    // flags 48 and 56. Each case sits in its own Y and q(false) pair with a
                    // distinct key, so the pairs stay balanced whichever case runs.
                    when (payload) {
                        is ImageVector -> {
                            composer.Y(-1423837447)
                            Q0_2.b(
                                payload,
                                null,
                                null,
                                0L,
                                composer,
                                48,
                                12
                            )
                            composer.q(false)
                        }
                        is Painter -> {
                            composer.Y(-1423835261)
                            Q0_2.a(
                                payload,
                                null,
                                null,
                                0L,
                                composer,
                                56,
                                12
                            )
                            composer.q(false)
                        }
                        else -> {
                            // null and every other type land here. They make no call beyond an
                            // empty Y and q(false) pair under their own key.
                            composer.Y(-1189161074)
                            composer.q(false)
                        }
                    }
                }
            }
        }
    }
}

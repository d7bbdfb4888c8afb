package ja

import com.melredex.bvks.model.Testimonial

/** Comparators of the donation sheet. */
object d_2 {
    /** Testimonials in the order of their authors' names. */
    @JvmField val a: Comparator<Testimonial> = compareBy { it.user.orEmpty() }
}

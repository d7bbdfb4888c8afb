/*
 * Pairs a BookFilter with a state value seeded from initialState.
 */
package app.screens

import com.melredex.bvks.elasticsearch.BookFilter

class BookFilterHolder(val bookFilter: BookFilter,initialState: Boolean) {
    val filterState: Z.f0_2 = Z.e_2.U(initialState, Z.S.f)
}

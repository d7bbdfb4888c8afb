package app.screens

import androidx.annotation.StringRes
import com.melredex.bvks.R

/**
 * The knowledge-base search's result tabs, in the order of the pager's pages (the kinds of
 * SearchResultsFactory.SearchTable: transcript hits, then book hits).
 */
enum class RefreshAction(@StringRes val labelRes: Int) {
    TRANSCRIPTS(R.string.section_transcripts),
    BOOKS(R.string.section_books),
}

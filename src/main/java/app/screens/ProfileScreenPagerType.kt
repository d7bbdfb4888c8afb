package app.screens

/** The knowledge-base result pager's page types (transcripts, books) under the name ProfilePagerContent uses. */
typealias ProfileScreenPagerType = RefreshAction

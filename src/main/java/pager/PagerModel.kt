package pager

typealias PagerModel = androidx.compose.foundation.pager.PagerState

package intl

typealias TextLocaleList = androidx.compose.ui.text.intl.LocaleList

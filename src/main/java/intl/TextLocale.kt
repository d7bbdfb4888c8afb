package intl

typealias TextLocale = androidx.compose.ui.text.intl.Locale

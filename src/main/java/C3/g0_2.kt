package C3

import androidx.navigation.NavDeepLinkRequest

typealias g0_2 = NavDeepLinkRequest

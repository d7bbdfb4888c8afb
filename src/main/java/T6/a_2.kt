package T6

import com.google.android.libraries.identity.googleid.GetGoogleIdOption

/** `a_2(filterByAuthorizedAccounts, autoSelectEnabled, serverClientId)`: the Google ID option of a credential request. */
fun a_2(filterByAuthorizedAccounts: Boolean, autoSelectEnabled: Boolean, serverClientId: String): GetGoogleIdOption =
    GetGoogleIdOption.Builder()
        .setFilterByAuthorizedAccounts(filterByAuthorizedAccounts)
        .setAutoSelectEnabled(autoSelectEnabled)
        .setServerClientId(serverClientId)
        .build()

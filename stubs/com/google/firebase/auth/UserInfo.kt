// Stand-in for firebase-auth's UserInfo: a user's profile as one sign-in provider knows it.
package com.google.firebase.auth

import android.net.Uri

interface UserInfo {
    val uid: String
    val providerId: String
    val email: String?
    val displayName: String?
    val photoUrl: Uri?
}

internal class ProviderUserInfo(
    override val uid: String,
    override val providerId: String,
    override val email: String?,
    override val displayName: String?,
    override val photoUrl: Uri?,
) : UserInfo

// Stand-in for firebase-auth's GetTokenResult: the signed-in user's ID token.
package com.google.firebase.auth

class GetTokenResult internal constructor(val token: String?)

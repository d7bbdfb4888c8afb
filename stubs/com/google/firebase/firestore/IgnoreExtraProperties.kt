// Stand-in for firebase-firestore's IgnoreExtraProperties: stored fields with no property are dropped without a warning.
package com.google.firebase.firestore

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreExtraProperties

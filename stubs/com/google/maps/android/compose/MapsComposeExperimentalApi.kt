// Stand-in for maps-compose (com.google.maps.android:maps-compose): its opt-in marker for MapEffect.
package com.google.maps.android.compose

@RequiresOptIn(message = "This API is experimental.", level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class MapsComposeExperimentalApi

package app.download

import android.content.Context

/** Sets up the shared downloads with [context]'s application (AppInitCoroutine's call). */
fun AppContainer.Companion.init(context: Context) = instance.initDownloads(context)

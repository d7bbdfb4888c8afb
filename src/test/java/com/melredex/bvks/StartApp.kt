package com.melredex.bvks

import com.melredex.bvks.elasticsearch.KnowledgeBaseApi
import com.melredex.bvks.searchserver.SearchServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's start (the README's start command): boots the Application in Robolectric. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        // The search API stand-in runs for the app's whole start, at the URL the app reads
        val search = SearchServer().start()
        System.setProperty(KnowledgeBaseApi.BASE_URL_SETTING, search.url)
        try {
            val app = RuntimeEnvironment.getApplication()
            println("Started ${app.javaClass.name}; search API stand-in at ${search.url}")
        } finally {
            search.stop()
        }
    }
}

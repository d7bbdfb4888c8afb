/*
 * Shows that the settings/showBanner document reaches deps.repository.loadingFlow once a
 * HomeViewModel exists: isVisible true gives true, false gives false, and a document without the
 * field gives true. A user is signed in before the view model is created, and the document is
 * deleted after each test.
 */
package com.melredex.bvks.player

import app.lecture2.HomeViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.melredex.bvks.viewmodels.AppDeps
import com.melredex.bvks.viewmodels.awaitMain
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BannerSwitchTest {
    private val deps = AppDeps()
    private val banner = FirebaseFirestore.getInstance().document("settings/showBanner")

    @After
    fun close() {
        banner.delete()
    }

    @Test
    fun theServersBannerSwitchReachesTheHomeScreenState() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("banner@example.org", "secret12")
        awaitMain { FirebaseAuth.getInstance().currentUser }
        banner.set(mapOf("isVisible" to true))
        // The view model is created only so that it starts following the document; the instance
        // itself is not used.
        deps.viewModel<HomeViewModel>()
        awaitMain { deps.repository.loadingFlow.value.takeIf { it } }

        banner.set(mapOf("isVisible" to false))
        // Each step polls until the flow takes the new value, so a later write cannot be confused
        // with an earlier one.
        awaitMain { deps.repository.loadingFlow.value.takeIf { !it } }
        // A document without the field shows the banner.
        banner.set(mapOf("other" to 1))
        awaitMain { deps.repository.loadingFlow.value.takeIf { it } }
    }
}

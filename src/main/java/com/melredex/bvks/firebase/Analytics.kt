/*
 * Each public function names one event and its optional string parameters. The private log
 * function packs those pairs into a Bundle and sends it through the FirebaseAnalytics instance for
 * the given context.
 */
package com.melredex.bvks.firebase

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics events, one function per event, logged to Firebase Analytics. */
object Analytics {
    /**
     * Uses Firebase's predefined SIGN_UP event and METHOD parameter, unlike the custom event names
     * below.
     */
    fun emailSignUp(context: Context) = log(context, FirebaseAnalytics.Event.SIGN_UP, FirebaseAnalytics.Param.METHOD to "email")

    fun googleSignIn(context: Context) = log(context, FirebaseAnalytics.Event.LOGIN, FirebaseAnalytics.Param.METHOD to "google")

    fun addButtonClick(context: Context) = log(context, "add_to_queue_click")

    fun replaceButtonClick(context: Context) = log(context, "replace_queue_click")

    fun clickOnList(context: Context) = log(context, "list_view_click")

    fun clickOnGrid(context: Context) = log(context, "grid_view_click")

    fun showDonation(context: Context, userId: String) = log(context, "donation_shown", "user_id" to userId)

    fun clickOnDonation(context: Context, userId: String) = log(context, "donation_click", "user_id" to userId)

    fun clickOnRemindDonation(context: Context, userId: String) = log(context, "donation_remind_click", "user_id" to userId)

    /**
     * Every value is stored as a string, and a key given twice keeps its last value. Events called
     * with no pairs log an empty bundle.
     */
    private fun log(context: Context, event: String, vararg params: Pair<String, String>) {
        val bundle = Bundle()
        params.forEach { (key, value) -> bundle.putString(key, value) }
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle)
    }
}

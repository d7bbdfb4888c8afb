/*
 * Each variant runs the caller's callback and starts an activity or logs an event. Variants 1 and
 * 3 build the same donation intent and differ only in whether the callback runs before opening it,
 * or after with an analytics event. Variant 2 and the default both open the store listing with a
 * web fallback.
 */
package app.lecture.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.player.PreferenceStore
import com.google.firebase.auth.FirebaseAuth
import com.melredex.bvks.firebase.Analytics

/**
 * Click handlers for the drawer menu, the donation prompt and the review prompt, selected by
 * [variant].
 */
internal class DrawerMenuAction(
  private val callback: () -> Unit,
  private val context: Context,
  private val variant: Int,
) : () -> Unit {
  /**
   * Lets callers pass the context first, and always selects the donation variant 3.
   */
  constructor(context: Context, callback: () -> Unit) : this(callback, context, 3)

  override fun invoke() {
    when (variant) {
      0 -> {
        callback()
        val pkg = context.packageName
        // If no app handles the share chooser, the exception is swallowed, so the click does
        // nothing after the callback.
        try {
          val intent =
            Intent(Intent.ACTION_SEND).apply {
              putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$pkg")
              type = "text/plain"
            }
          context.startActivity(Intent.createChooser(intent, null))
        } catch (_: ActivityNotFoundException) {
          // Intent unavailable
        }
      }
      1 -> {
        callback()
        val defaultUrl = "https://giving.example/"
        // Throws if the store instance is unset. A non-empty pendingToken overrides the stored
        // donation_url, which falls back to the default string when absent.
        val prefs = PreferenceStore.instance!!
        val donationUrl =
          prefs.pendingToken.ifEmpty { prefs.preferences.getString("donation_url", defaultUrl)!! }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("googlechrome://navigate?url=$donationUrl"))
        // The Chrome scheme is tried first; when no activity resolves it, the same intent is
        // reused with the plain donation URL. The launch itself is not guarded.
        if (intent.resolveActivity(context.packageManager) == null) {
          intent.data = Uri.parse(donationUrl)
        }
        context.startActivity(intent)
      }
      2 -> {
        callback()
        try {
          context.startActivity(
            Intent(Intent.ACTION_VIEW).apply {
              data = Uri.parse("market://details?id=${context.packageName}")
              // With the package restricted to the Play Store, any failure, including that app
              // being absent, falls to the web listing below.
              setPackage("com.android.vending")
              flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
          )
        } catch (_: Exception) {
          context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}"),
              )
              .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
          )
        }
      }
      3 -> {
        val defaultUrl = "https://giving.example/"
        val prefs = PreferenceStore.instance!!
        val donationUrl =
          prefs.pendingToken.ifEmpty { prefs.preferences.getString("donation_url", defaultUrl)!! }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("googlechrome://navigate?url=$donationUrl"))
        if (intent.resolveActivity(context.packageManager) == null) {
          intent.data = Uri.parse(donationUrl)
        }
        // If this launch throws, the callback and the analytics event are skipped.
        context.startActivity(intent)
        callback()
        // A signed-out user is logged with an empty uid string.
        Analytics.clickOnDonation(
          context,
          FirebaseAuth.getInstance().currentUser?.uid ?: "",
        )
      }
      4 -> {
        callback()
        Analytics.clickOnRemindDonation(context, FirebaseAuth.getInstance().currentUser?.uid ?: "")
      }
      5 -> {
        callback()
        Analytics.clickOnRemindDonation(context, FirebaseAuth.getInstance().currentUser?.uid ?: "")
      }
      else -> {
        callback()
        // Remember that the review was prompted
        val editor = PreferenceStore.instance!!.preferences.edit()
        editor.putBoolean("review_prompted", true)
        // The flag is written before the launch, so the review counts as prompted even if both
        // launches fail.
        editor.apply()
        try {
          context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=${context.packageName}"),
              )
              .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
          )
        } catch (_: Exception) {
          context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}"),
              )
              .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
          )
        }
      }
    }
  }
}

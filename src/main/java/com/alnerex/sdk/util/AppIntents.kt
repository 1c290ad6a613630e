/*
 * Starts a mailto intent to the address in the feedback_email string, or a market details view for
 * this package; startActivity throws if no app handles the intent.
 */
package com.alnerex.sdk.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.alnerex.sdk.R

object AppIntents {

    fun sendFeedbackEmail(activity: Activity) = activity.startActivity(
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_email)))
    )

    fun openRateAndReview(activity: Activity) = activity.startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
    )
}

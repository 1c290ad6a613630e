package com.alnerex.sdk.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.alnerex.sdk.R

object AppIntents {

    fun sendFeedbackEmail(activity: Activity) {
        val email = activity.getString(R.string.feedback_email)
        activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
    }

    fun openRateAndReview(activity: Activity) {
        val uri = Uri.parse("market://details?id=${activity.packageName}")
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}

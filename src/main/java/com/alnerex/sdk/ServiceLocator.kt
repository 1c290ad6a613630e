/*
 * Process-wide holder. init must run first, or the lazy repository and settings fail on the unset
 * lateinit context.
 */
package com.alnerex.sdk

import android.content.Context
import com.alnerex.sdk.db.DataRepository
import com.alnerex.sdk.settings.Settings

object ServiceLocator {

    private lateinit var context: Context

    private val dataRepository by lazy { DataRepository(context) }

    private val questionViewModel = QuestionViewModel()

    fun init(context: Context) {
        // Keeps the application context, which outlives any activity.
        this.context = context.applicationContext
    }

    fun dataRepository() = dataRepository

    fun questionViewModel() = questionViewModel

    fun settings() = Settings(context)
}

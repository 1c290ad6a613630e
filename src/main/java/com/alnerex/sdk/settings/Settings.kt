/*
 * Wraps the private settings preferences file. favorites_only reads false until it is set, and
 * writes go through apply, which saves asynchronously.
 */
package com.alnerex.sdk.settings

import android.content.Context

class Settings(context: Context) {

    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    fun getFavoritesOnly() = preferences.getBoolean("favorites_only", false)

    fun setFavoritesOnly(favoritesOnly: Boolean) =
        preferences.edit().putBoolean("favorites_only", favoritesOnly).apply()
}

/*
 * Shared click handler that flips the stored favorites-only setting on each tap.
 */
package com.alnerex.sdk

import android.view.View
import com.alnerex.sdk.settings.FavoritesToggler

object FavoritesClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        FavoritesToggler().toggleFavoritesOnly()
    }
}

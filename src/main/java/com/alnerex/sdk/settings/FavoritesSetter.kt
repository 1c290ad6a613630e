/*
 * Writes the favorites-only flag straight through to the shared settings object.
 */
package com.alnerex.sdk.settings

import com.alnerex.sdk.ServiceLocator

class FavoritesSetter {

    fun setFavoritesOnly(favoritesOnly: Boolean) {
        ServiceLocator.settings().setFavoritesOnly(favoritesOnly)
    }
}

/*
 * Inverts the favorites-only setting by reading the current value and writing its negation.
 */
package com.alnerex.sdk.settings

import com.alnerex.sdk.ServiceLocator

class FavoritesToggler {

    fun toggleFavoritesOnly() {
        val settings = ServiceLocator.settings()
        settings.setFavoritesOnly(!settings.getFavoritesOnly())
    }
}

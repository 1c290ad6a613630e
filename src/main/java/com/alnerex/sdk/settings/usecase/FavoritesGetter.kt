/*
 * Reads the favorites-only flag through ServiceLocator, so init must have run.
 */
package com.alnerex.sdk.settings.usecase

import com.alnerex.sdk.ServiceLocator

class FavoritesGetter {

    fun getFavoritesOnly() = ServiceLocator.settings().getFavoritesOnly()
}

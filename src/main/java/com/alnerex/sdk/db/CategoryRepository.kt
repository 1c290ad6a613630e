/*
 * Suspend wrapper that fetches the ids belonging to a category from the Room category DAO.
 */
package com.alnerex.sdk.db

import android.content.Context

class CategoryRepository(context: Context) {

    companion object {
        /**
         * The DAO lives in the companion, so each new instance reassigns it for all instances.
         */
        private lateinit var categoryDao: CategoryDao
    }

    private val LOG_TAG = CategoryRepository::class.java.simpleName

    init {
        val db = AppDatabase.getInstance(context)
        categoryDao = db.getCategoryDao()
    }

    suspend fun getCategoryIds(category: Int): List<Int> {
        return categoryDao.getCategoryIds(category)
    }
}

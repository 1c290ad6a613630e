/*
 * Repository over the data DAO that returns stored text decoded with a per-character XOR, and
 * reads or writes favorite flags. Construction obtains the database and runs a password-based key
 * derivation from Config. setFavorite is a read-modify-write: it loads the row, changes the flag
 * and reinserts it.
 */
package com.alnerex.sdk.db

import android.content.Context
import com.alnerex.sdk.CryptoHelper
import com.alnerex.sdk.config.Config

class DataRepository(context: Context) {

    companion object {
        /**
         * Held in the companion, so it is shared by every instance and reassigned by each
         * constructor call.
         */
        private lateinit var dataDao: DataDao
    }

    private val LOG_TAG = DataRepository::class.java.simpleName

    init {
        val db = AppDatabase.getInstance(context)
        dataDao = db.getDataDao()

        // Takes the last ten characters of the password; a password shorter than ten makes
        // substring throw.
        val subpass = Config.pass().substring(Config.pass().length - 10)
        // The double expression renders as "317.0", which is appended after the ten characters.
        val phrase = "${subpass}${(600.0/2 + 17)}"
        // Derives a key from the configured password; the result is not kept
        CryptoHelper.generateKeyFromPassword(phrase, Config.KEY)
    }

    /**
     * XORs each character code with the same constant, and toChar keeps only the low 16 bits.
     * Applying the function twice returns the input.
     */
    private fun unscramble(scrambledString: String): String {
        val key = 0x49EC5
        val unscrambledChars = scrambledString.map {
            (it.toInt() xor key).toChar()
        }.toCharArray()
        return String(unscrambledChars)
    }

    suspend fun getDataText(id: Int): String {
        return unscramble(dataDao.getDataText(id))
    }

    suspend fun getFavoriteIds(questionIds: List<Int>): List<Int> {
        return dataDao.filterFavorites(questionIds)
    }

    suspend fun getExistingIds(questionIds: List<Int>): List<Int> {
        return dataDao.filterByIds(questionIds)
    }

    suspend fun isFavorite(databaseQuestionId: Int): Boolean {
        val count = dataDao.getFavoriteCount(databaseQuestionId)
        return count > 0
    }

    /**
     * Fetches the full row first so that insertData with REPLACE keeps its text and source while
     * only favorite changes.
     */
    suspend fun setFavorite(databaseQuestionId: Int, favorite: Boolean) {
        val entity = dataDao.getDataById(databaseQuestionId)
        entity.favorite = if (favorite) 1 else 0
        dataDao.insertData(entity)
    }
}

/*
 * Holds one observable question text; ServiceLocator keeps a single app-wide instance.
 */
package com.alnerex.sdk

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class QuestionViewModel : ViewModel() {
    val text = MutableLiveData<String>()
}

/*
 * Copies each value the observed LiveData emits into the given TextView.
 */
package com.alnerex.sdk

import android.widget.TextView
import androidx.lifecycle.Observer

class TextViewObserver(private val textView: TextView) : Observer<String> {
    override fun onChanged(text: String) {
        textView.text = text
    }
}

/*
 * Fragment that shows one question's text, identified by a database id passed in its arguments by
 * newInstance. When the view is created, it loads that text from the data repository in a
 * coroutine and trims it into the label. It also attaches a TextViewObserver on the same label to
 * the shared question view model's text.
 */
package com.alnerex.sdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * A placeholder fragment containing a simple view.
 */
class PlaceholderFragment : Fragment() {

    /**
     * Lazy, so the arguments are read on first use; requireArguments throws if the fragment was
     * not created through newInstance.
     */
    private val databaseQuestionId by lazy {
        requireArguments().getInt(ARG_DATABASE_QUESTION_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_main, container, false)
        val questionTextView: TextView = root.findViewById(R.id.section_label)

        // Scoped to the view lifecycle, so the coroutine is cancelled when the view is destroyed
        // and does not write into a dead label.
        viewLifecycleOwner.lifecycleScope.launch {
            val repository = ServiceLocator.dataRepository()
            val questionText = repository.getDataText(databaseQuestionId)
            questionTextView.text = questionText.trim()
        }

        ServiceLocator.questionViewModel().text.observe(
            this.viewLifecycleOwner,
            TextViewObserver(questionTextView)
        )

        return root
    }

    companion object {

        private const val ARG_DATABASE_QUESTION_ID = "database_question_id"

        /**
         * The id goes into the arguments bundle rather than a constructor parameter, so it
         * survives when the framework recreates the fragment.
         */
        fun newInstance(databaseQuestionId: Int) = PlaceholderFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_DATABASE_QUESTION_ID, databaseQuestionId)
            }
        }
    }
}

/*
 * Builds one page of the news details pager. newInstance stores the position in the arguments
 * bundle, and onCreate reads it back into position. onCreateView inflates the details layout
 * without attaching it to the container.
 */
package com.dalvedor.fragments.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dalvedor.databinding.FragmentNewsDetailsBinding

private const val ARG_POSITION = "param1"

/**
 * One page of the news details pager, for the news at the position it was made for.
 */
class NewsDetailsFragment : Fragment() {
    private var position: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key leaves position at 0.
        position = arguments?.getInt(ARG_POSITION) ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentNewsDetailsBinding.inflate(inflater, container, false).root
    }

    companion object {
        /**
         * Use this rather than the constructor, because onCreate expects the position in the
         * arguments.
         */
        fun newInstance(position: Int) = NewsDetailsFragment().apply {
            arguments = Bundle().apply { putInt(ARG_POSITION, position) }
        }
    }
}

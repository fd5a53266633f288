/*
 * Fragment that shows a single layout whose resource id comes from its arguments under
 * KEY_LAYOUT_RESOURCE.
 */
package com.draralio.simulator.realsmoking.virtual.prank.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class PageFragment : Fragment() {
    private var layoutRes = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the id stays -1; with arguments lacking the key, getInt gives 0.
        if (arguments != null) {
            layoutRes = requireArguments().getInt(KEY_LAYOUT_RESOURCE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching; the fragment manager adds the view to the container.
        return inflater.inflate(layoutRes, container, false)
    }

    companion object {
        const val KEY_LAYOUT_RESOURCE = "KEY_LAYOUT_RESOURCE"
    }
}

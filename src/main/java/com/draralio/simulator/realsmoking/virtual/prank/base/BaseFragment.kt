/*
 * Base Fragment whose view is the lazily inflated binding root; once the view exists, initData,
 * initView and initListener run in that order. The binding is kept for the fragment instance's
 * lifetime, so later onCreateView calls return the same root.
 */
package com.draralio.simulator.realsmoking.virtual.prank.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment <B>(
    private val bindingFactory: (LayoutInflater) -> B
) : Fragment() where B: ViewBinding {

    val binding: B by lazy { bindingFactory.invoke(layoutInflater) }

    protected abstract fun initData()
    protected abstract fun initView()
    protected abstract fun initListener()

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initData()
        initView()
        initListener()
    }
}

package com.draralio.simulator.realsmoking.virtual.prank.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.viewbinding.ViewBinding

abstract class BaseDialog<B>(
    context: Context,
    private val bindingFactory: (LayoutInflater) -> B
) : Dialog(context) where B : ViewBinding {

    val binding: B by lazy { bindingFactory.invoke(layoutInflater) }

    abstract val contentView: View

    /**
     * Moves contentView's translationY to HIDDEN_TRANSLATION_Y (0) over 300 ms. Dismiss is posted
     * with the same delay so it follows the animation.
     */
    fun hideWithAnimation() {
        contentView.animate().translationY(HIDDEN_TRANSLATION_Y.toFloat())
            .setDuration(300).start()
        // Dismiss once the animation has finished
        Handler().postDelayed({
            dismiss()
        }, 300)
    }

    /**
     * Back press goes through the animated hide instead of an immediate dismiss.
     */
    final override fun onBackPressed() {
        hideWithAnimation()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before setContentView, because a window feature cannot be requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(binding.root)
    }

    companion object {
        const val HIDDEN_TRANSLATION_Y = 0
    }
}

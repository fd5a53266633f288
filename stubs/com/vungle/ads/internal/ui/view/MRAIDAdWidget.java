package com.vungle.ads.internal.ui.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for Vungle's MRAIDAdWidget: only its touch listener type and the static touch
 * forwarder that the app calls.
 */
public final class MRAIDAdWidget {
    public interface OnViewTouchListener {
        boolean onTouch(MotionEvent event);
    }

    private MRAIDAdWidget() {
    }

    public static boolean forwardTouch(OnViewTouchListener listener, View view, MotionEvent event) {
        return listener != null && listener.onTouch(event);
    }
}

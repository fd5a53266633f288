package com.vungle.ads.internal.ui.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for Vungle's MRAIDAdWidget: only its touch listener type and the shrunk static
 * touch forwarder a(listener, view, event) that the app calls, named as called.
 */
public final class MRAIDAdWidget {
    public interface OnViewTouchListener {
        boolean onTouch(MotionEvent event);
    }

    private MRAIDAdWidget() {
    }

    public static boolean a(OnViewTouchListener listener, View view, MotionEvent event) {
        return listener != null && listener.onTouch(event);
    }
}

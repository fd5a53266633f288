/*
 * Abstract app-open manager whose getInstance returns the shared AppOpenManagerImpl, through which
 * callers can register an AppOpenListener.
 */
package com.nlbn.ads.util;

import com.draralio.simulator.realsmoking.virtual.prank.AppOpenListener;

public abstract class AppOpenManager {
    public abstract void setListener(AppOpenListener listener);

    public static AppOpenManager getInstance() {
        return AppOpenManagerImpl.getInstance();
    }
}

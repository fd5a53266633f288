package com.nlbn.ads.util;

import com.draralio.simulator.realsmoking.virtual.prank.NMHApp$onCreate$1;

public abstract class AppOpenManager {
    public abstract void setListener(NMHApp$onCreate$1 listener);

    /**
     * Returns the AppOpenManagerImpl singleton, the same object the application classes configure.
     */
    public static AppOpenManager getInstance() {
        return AppOpenManagerImpl.getInstance();
    }
}

/*
 * Ad view whose load step asks the shared Admob singleton for a native ad, passing a
 * NativeCallback but no context and no ad unit id.
 */
package com.nlbn.ads.nativeadvance;

import com.google.android.gms.ads.nativead.NativeAd;
import com.nlbn.ads.banner.BaseAdView;
import com.nlbn.ads.banner.LoadRunnable;
import com.nlbn.ads.callback.NativeCallback;
import com.nlbn.ads.util.Admob;

public class NativeAdmobView extends BaseAdView {
    @Override
    public final void loadAd(LoadRunnable loadTask) {
        Admob.getInstance().loadNativeAd(null, new NativeCallback() {
            @Override
            public final void onNativeAdLoaded(NativeAd nativeAd) {
                throw null;
            }
        }, null);
    }

    protected NativeAdmobView() {
        super(null, null, null);
    }
}

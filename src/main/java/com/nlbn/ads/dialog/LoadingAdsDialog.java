/*
 * Full-screen dialog styled with the app theme; when created, all it does is show the loading-ads
 * layout.
 */
package com.nlbn.ads.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.nlbn.ads.R;

public class LoadingAdsDialog extends Dialog {
    public LoadingAdsDialog(Context context) {
        super(context, R.style.AppTheme);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading_ads);
    }
}

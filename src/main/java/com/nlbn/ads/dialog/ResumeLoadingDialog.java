/*
 * Dialog bound to an Activity and styled with the app theme; when created, all it does is show the
 * full-screen resume-loading layout.
 */
package com.nlbn.ads.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.nlbn.ads.R;

public class ResumeLoadingDialog extends Dialog {
    public ResumeLoadingDialog(Activity activity) {
        super(activity, R.style.AppTheme);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads_layout_full_screen_resume_loading);
    }
}

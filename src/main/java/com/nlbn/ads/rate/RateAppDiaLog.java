/*
 * Rate-the-app dialog that, on creation, removes the title bar, clears the window background and
 * inflates the rate layout. It then sizes the window to the full screen and looks up its title,
 * message, emoji, rating bar, button and loading views.
 */
package com.nlbn.ads.rate;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.nlbn.ads.R;

public class RateAppDiaLog extends Dialog {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android refuses window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_rate);

        // Matching the parent in both directions lets the transparent window cover the whole
        // screen instead of a wrap-content box.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvMessage = findViewById(R.id.tv_message);
        ImageView ivEmoji = findViewById(R.id.image_emoji);
        AppCompatRatingBar star = findViewById(R.id.rate);
        TextView btnSubmit = findViewById(R.id.btn_submit);
        TextView btnLater = findViewById(R.id.btn_later);
        LinearLayout layoutButton = findViewById(R.id.layoutButton);
        RelativeLayout loading = findViewById(R.id.loading);
        throw null;

    }

    protected RateAppDiaLog() {
        super(null);
    }

}

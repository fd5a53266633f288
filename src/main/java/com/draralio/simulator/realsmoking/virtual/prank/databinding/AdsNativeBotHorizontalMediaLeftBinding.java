/*
 * Inflates a NativeAdView layout, checks that nine child ids exist and keeps four of those views
 * in final fields beside the root. The ids and their order are the same as in AdsNativeBotBinding;
 * the difference is that this class keeps the advertiser, body, headline and media-container
 * views. inflate throws for the first missing id, so an instance it returns has no null field.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdsNativeBotHorizontalMediaLeftBinding implements ViewBinding {
    public final NativeAdView rootView;

    public final TextView adAdvertiser;

    public final TextView bodyText;

    public final TextView adHeadLine;

    /**
     * Declared as RelativeLayout, so the view with this id must be one. The cast in inflate throws
     * ClassCastException otherwise.
     */
    public final RelativeLayout mediaContainer;

    public AdsNativeBotHorizontalMediaLeftBinding(NativeAdView rootView,
                                                  TextView adAdvertiser, TextView bodyText,
                                                  TextView adHeadLine, RelativeLayout mediaContainer) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.bodyText = bodyText;
        this.adHeadLine = adHeadLine;
        this.mediaContainer = mediaContainer;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static AdsNativeBotHorizontalMediaLeftBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no layout parameters from a
        // container.
        View rootView = inflater.inflate(2131558446, null, false);
        int id;
        missingId:
        {
            // id is updated before every lookup, so after a break it holds the id that was not
            // found. Example: if the advertiser and image views are present but the body is
            // missing, id is 2131361881 when the exception is built.
            id = 2131361879;
            TextView adAdvertiser = (TextView) ViewBindings.findChildViewById(rootView, 2131361879);
            if (adAdvertiser == null) {
                break missingId;
            }

            id = 2131361880;
            // Views that are checked but not assigned must still exist, or inflate fails.
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131361880) == null) {
                break missingId;
            }

            id = 2131361881;
            TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, 2131361881);
            if (bodyText == null) {
                break missingId;
            }

            id = 2131361882;
            if ((TextView) ViewBindings.findChildViewById(rootView, 2131361882) == null) {
                break missingId;
            }

            id = 2131361886;
            TextView adHeadLine = (TextView) ViewBindings.findChildViewById(rootView, 2131361886);
            if (adHeadLine == null) {
                break missingId;
            }

            id = 2131361887;
            if ((MediaView) ViewBindings.findChildViewById(rootView, 2131361887) == null) {
                break missingId;
            }

            id = 2131361889;
            RelativeLayout mediaContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131361889);
            if (mediaContainer == null) {
                break missingId;
            }

            id = 2131362325;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131362325) == null) {
                break missingId;
            }

            id = 2131362865;
            if ((TextView) ViewBindings.findChildViewById(rootView, 2131362865) == null) {
                break missingId;
            }

            // The root is cast to NativeAdView, so any other root type throws ClassCastException.
            return new AdsNativeBotHorizontalMediaLeftBinding((NativeAdView) rootView, adAdvertiser,
                    bodyText, adHeadLine, mediaContainer);
        }
        // getResourceName gives a package:type/entry string and throws Resources.NotFoundException
        // if the id is unknown.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

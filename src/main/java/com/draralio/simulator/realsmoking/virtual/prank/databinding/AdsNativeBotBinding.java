/*
 * Inflates a NativeAdView layout from a numeric layout resource and checks that nine child ids are
 * present, without keeping any of the children. inflate looks the ids up in a fixed order and
 * throws for the first one it cannot find, naming it. On success only the root is wrapped, and
 * getRoot returns it.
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

public final class AdsNativeBotBinding implements ViewBinding {
    public final NativeAdView rootView;

    public AdsNativeBotBinding(NativeAdView rootView) {
        this.rootView = rootView;
    }

    public static AdsNativeBotBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller adds getRoot() to a container.
        View rootView = inflater.inflate(2131558444, null, false);
        int id;
        missingId:
        {
            // id is set before each lookup so that, after a break, it still names the missing
            // view. Example: if the first two checks pass and the third finds nothing, id keeps
            // 2131361881 for the message.
            id = 2131361879;
            if ((TextView) ViewBindings.findChildViewById(rootView, 2131361879) == null) {
                break missingId;
            }

            id = 2131361880;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131361880) == null) {
                break missingId;
            }

            id = 2131361881;
            if ((TextView) ViewBindings.findChildViewById(rootView, 2131361881) == null) {
                break missingId;
            }

            id = 2131361882;
            if ((TextView) ViewBindings.findChildViewById(rootView, 2131361882) == null) {
                break missingId;
            }

            id = 2131361886;
            if ((TextView) ViewBindings.findChildViewById(rootView, 2131361886) == null) {
                break missingId;
            }

            id = 2131361887;
            // This check and the others require only that a view with the id exists; the result is
            // thrown away.
            if ((MediaView) ViewBindings.findChildViewById(rootView, 2131361887) == null) {
                break missingId;
            }

            id = 2131361889;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131361889) == null) {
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

            // The root itself is cast, so a root of another type throws ClassCastException even
            // when every child was found.
            return new AdsNativeBotBinding((NativeAdView) rootView);
        }
        // getResourceName turns the id into a package:type/entry name for the message. An id
        // unknown to the resources throws Resources.NotFoundException instead.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

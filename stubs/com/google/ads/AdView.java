/*
 * Stand-in for the ad SDK's banner view, which is not rebuilt here: a plain empty view that the
 * layouts build, and whose loadAd loads and shows nothing.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here, unlike the SDK's AdView, which requests an ad and shows it inside the
     * view.
     */
    public void loadAd(AdRequest request) {
    }
}

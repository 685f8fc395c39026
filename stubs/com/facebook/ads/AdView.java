// Stand-in for the Facebook Audience Network banner AdView (not served here): an empty view; loads do nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private final AdSize size;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.size = size;
    }

    public void loadAd() {
    }

    /** As wide as the parent allows and size.height dp tall, as a banner is (a plain View would fill its parent). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                Math.round(size.height * getResources().getDisplayMetrics().density));
    }
}

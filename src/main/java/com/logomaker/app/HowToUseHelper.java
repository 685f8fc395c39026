package com.logomaker.app;

import android.content.Context;

/**
 * Holds the context on which the how-to-use dialog and its buttons work.
 */
public class HowToUseHelper {
    public final Context context;

    public HowToUseHelper(Context context) {
        this.context = context;
    }
}

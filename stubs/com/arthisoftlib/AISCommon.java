// Stand-in for the helper library's screen utilities: the display's size in pixels.
package com.arthisoftlib;

import android.content.Context;
import android.util.DisplayMetrics;

public class AISCommon {
    private final Context context;

    public AISCommon(Context context) {
        this.context = context;
    }

    // {width, height}
    public int[] getScreenSizeInPixels() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[] { metrics.widthPixels, metrics.heightPixels };
    }
}

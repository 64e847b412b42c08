// Stand-in for the house-ad image loader: no ad server here, so it loads nothing and only keeps
// its context.
package com.gameimax.dialog;

import android.content.Context;

public class ImageLoader {
    private final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }
}

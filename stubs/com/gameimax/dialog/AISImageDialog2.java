// Stand-in for the house-ad dialog of moreAdType 2 (image): a solid placeholder (no ad server here).
// Back dismisses it and tells the listener that the exit dialog may be offered.
package com.gameimax.dialog;

import android.content.Context;
import android.graphics.Color;

public class AISImageDialog2 extends AISAdDialog {
    public interface OnImageBackPressedListener {
        void onImageBackPressed(boolean shouldShowExitDialog);
    }

    private static OnImageBackPressedListener listener;

    public AISImageDialog2(Context context) {
        super(context, Color.rgb(255, 152, 0));
    }

    public static void setOnImageBackPressedListener(OnImageBackPressedListener backPressedListener) {
        listener = backPressedListener;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (listener != null)
            listener.onImageBackPressed(true);
    }
}

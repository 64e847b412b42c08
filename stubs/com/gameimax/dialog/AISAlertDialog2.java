// Stand-in for the house-ad dialog of moreAdType 1 (alert): a solid placeholder (no ad server here).
// Back dismisses it and tells the listener that the exit dialog may be offered.
package com.gameimax.dialog;

import android.content.Context;
import android.graphics.Color;

public class AISAlertDialog2 extends AISAdDialog {
    public interface OnAlertBackPressedListener {
        void onAlertBackPressed(boolean shouldShowExitDialog);
    }

    private static OnAlertBackPressedListener listener;

    public AISAlertDialog2(Context context) {
        super(context, Color.rgb(156, 39, 176));
    }

    public static void setOnAlertBackPressedListener(OnAlertBackPressedListener backPressedListener) {
        listener = backPressedListener;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (listener != null)
            listener.onAlertBackPressed(true);
    }
}

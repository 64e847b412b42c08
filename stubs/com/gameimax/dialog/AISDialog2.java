// Stand-in for the house-ad dialog of moreAdType 3 (more apps): a solid placeholder (no ad server here).
// Back dismisses it and tells the listener that the exit dialog may be offered.
package com.gameimax.dialog;

import android.content.Context;
import android.graphics.Color;

public class AISDialog2 extends AISAdDialog {
    public interface OnDialogBackPressedListener {
        void onDialogBackPressed(boolean shouldShowExitDialog);
    }

    private static OnDialogBackPressedListener listener;

    public AISDialog2(Context context) {
        super(context, Color.rgb(0, 150, 136));
    }

    public static void setOnDialogBackPressedListener(OnDialogBackPressedListener backPressedListener) {
        listener = backPressedListener;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (listener != null)
            listener.onDialogBackPressed(true);
    }
}

// Stand-in for the house-ad dialog of moreAdType 4 (home): a solid placeholder (no ad server here).
// Back dismisses it and tells the listener that the exit dialog may be offered.
package com.gameimax.dialog;

import android.content.Context;
import android.graphics.Color;

public class AISHomeDialog extends AISAdDialog {
    public interface OnHomeDialogBackPressedListener {
        void onHomeDialogBackPressed(boolean shouldShowExitDialog);
    }

    private static OnHomeDialogBackPressedListener listener;

    public AISHomeDialog(Context context) {
        super(context, Color.rgb(76, 175, 80));
    }

    public static void setOnHomeDialogBackPressedListener(OnHomeDialogBackPressedListener backPressedListener) {
        listener = backPressedListener;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (listener != null)
            listener.onHomeDialogBackPressed(true);
    }
}

// Stand-in base of the house-ad dialogs: there is no ad server here, so the ad is a solid
// placeholder of the given colour. Back cancels the dialog (Dialog's own handling).
package com.gameimax.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

abstract class AISAdDialog extends Dialog {
    AISAdDialog(Context context, int color) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View ad = new View(context);
        ad.setBackgroundColor(color);
        setContentView(ad, new ViewGroup.LayoutParams(600, 400));
    }
}

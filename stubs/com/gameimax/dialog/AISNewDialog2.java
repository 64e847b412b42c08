// Stand-in for the house-ad manager. There is no ad server here, so no ad is ever ready unless a
// caller sets one of the dialogs below.
package com.gameimax.dialog;

import android.app.Dialog;
import java.util.ArrayList;

public class AISNewDialog2 {
    public static ImageLoader imageLoader;
    public static ArrayList<String> moreImagesList = new ArrayList<String>();
    // 3 AISDialog2, 2 AISImageDialog2, 1 AISAlertDialog2, 4 AISHomeDialog
    public static int moreAdType;
    public static int backAdType;
    public static AISDialog2 aisMoreApps;
    public static AISImageDialog2 aisImage;
    public static AISAlertDialog2 aisAlertDialog;
    public static AISHomeDialog aisHome;

    public static boolean getMoreStatus() {
        return aisMoreApps != null;
    }

    public static boolean getHomeStatus() {
        return aisHome != null && !aisHome.isShowing();
    }

    // Shows the ready ad of moreAdType.
    public static void showMoreAd() {
        Dialog ad = moreAdType == 2 ? aisImage : moreAdType == 1 ? aisAlertDialog : aisMoreApps;
        if (ad != null)
            ad.show();
    }

    public static void showHomeAd() {
        aisHome.show();
    }
}

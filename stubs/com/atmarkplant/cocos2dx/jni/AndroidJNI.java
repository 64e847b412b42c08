// Stand-in for the JNI bridge into the native game, which is not here: it logs the scale that
// the game would apply to its view.
package com.atmarkplant.cocos2dx.jni;

import android.util.Log;

public class AndroidJNI {
    public static void ScaleMyView(String scale) {
        Log.i("AndroidJNI", "ScaleMyView " + scale);
    }
}

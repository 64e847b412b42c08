// Stand-in for the Cocos2d-x renderer: it hands keys to the native game, which is not here, so
// it logs them.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxRenderer {
    public void handleKeyDown(int keyCode) {
        Log.i("Cocos2dxRenderer", "handleKeyDown " + keyCode);
    }
}

// Stand-in for the Cocos2d-x engine's activity: the native game and its GL renderer are not
// here, so the content is a plain solid-colour surface view.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    public static boolean isAdShowing;
    protected Cocos2dxGLSurfaceView mGLSurfaceView;
    protected Cocos2dxRenderer renderer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderer = new Cocos2dxRenderer();
        mGLSurfaceView = new Cocos2dxGLSurfaceView(this);
        setContentView(mGLSurfaceView);
    }
}

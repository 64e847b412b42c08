// Stand-in for the Cocos2d-x GL surface view: a plain solid-colour view where the game would
// draw. There is no GL thread here, so queued events run at once.
package org.cocos2dx.lib;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class Cocos2dxGLSurfaceView extends View {
    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(30, 60, 110));
    }

    public void queueEvent(Runnable event) {
        event.run();
    }
}

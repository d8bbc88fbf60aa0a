// Stand-in for the cocos2d-x engine's activity: no renderer. It loads the game's native
// library, gives the activity its screen (mFrameLayout) and hides the navigation bar when
// virtual buttons are turned off.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {
    protected FrameLayout mFrameLayout;
    private boolean enableVirtualButton = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.loadLibrary("game");
        mFrameLayout = new FrameLayout(this);
        setContentView(mFrameLayout);
        if (!enableVirtualButton) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    public void setEnableVirtualButton(boolean value) {
        enableVirtualButton = value;
    }
}

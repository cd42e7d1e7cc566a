/*
 * Gives every caller the same instance, made once when the class loads, and keeps the most recent
 * GL view set on it; the lifecycle methods have empty bodies, so they may be called in any order
 * and any number of times.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * The one place that AppActivity hands its GL view and its lifecycle to. This app wraps no SDK
 * through it, so each lifecycle call has nothing to pass on.
 */
public class SDKWrapper {
    /**
     * Built eagerly at class load, so getInstance never returns null and needs no locking.
     */
    private static final SDKWrapper single = new SDKWrapper();
    private Cocos2dxGLSurfaceView glSurfaceView;

    public static SDKWrapper getInstance() {
        return single;
    }

    public void setGLSurfaceView(Cocos2dxGLSurfaceView view) {
        glSurfaceView = view;
    }

    public void onResume() {}
    public void onPause() {}
    public void onDestroy() {}
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}
    public void onNewIntent(Intent intent) {}
    public void onRestart() {}
    public void onStop() {}
    public void onBackPressed() {}
    public void onConfigurationChanged(Configuration newConfig) {}
    public void onRestoreInstanceState(Bundle savedInstanceState) {}
    public void onSaveInstanceState(Bundle outState) {}
    public void onStart() {}
}

// Stand-in for the Cocos2d-x script bridge: there is no script engine to run the string, so it is
// written to the log, and a run shows what reached the script side.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    /**
     * Only logs; Cocos2d-x evaluates the string as script.
     */
    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}

// Stand-in for the game center's sign-in service, which is not rebuilt here. A login answers 0
// with an account of its own session, an exit prompt answers 10001 (the player confirms); only a
// test sets the answers. Each call writes one log line.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.UUID;

public class MiCommplatform {
    private static final String TAG = "MiCommplatform";
    private static final MiCommplatform single = new MiCommplatform();
    public static int loginCode = 0;
    public static int exitCode = 10001;

    public static MiCommplatform getInstance() {
        return single;
    }

    public void onUserAgreed(Activity activity) {
        Log.i(TAG, "onUserAgreed");
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        Log.i(TAG, "miLogin: " + loginCode);
        listener.finishLoginProcess(loginCode, new MiAccountInfo(UUID.randomUUID().toString()));
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        Log.i(TAG, "miAppExit: " + exitCode);
        listener.onExit(exitCode);
    }
}

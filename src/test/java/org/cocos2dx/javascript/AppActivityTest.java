/*
 * Drives AppActivity under Robolectric against the Xiaomi SDK and Cocos2d-x classes on the test
 * classpath, whose answers are set through static fields. Handler codes go through
 * AppActivity.handler, with the main looper idled before asserting. Timed behaviour is checked by
 * moving the looper clock with idleFor, and script callbacks are counted as the bridge's log
 * lines.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jxsy.mi.R;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import java.time.Duration;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.privacyview.PrivacyPolicyActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * Statics outlive a test, so each test starts from the same answers: login 0, exit prompt
     * 10001, and ad loads that succeed. A test that changed them would otherwise carry them into
     * the next.
     */
    @Before
    public void answerAsTheServicesDo() {
        MiCommplatform.loginCode = 0;
        MiCommplatform.exitCode = 10001;
        MiMoNewSdk.loadError = null;
    }

    private static AppActivity launch() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * idle() runs only what is due now; work posted with a delay waits for after().
     */
    private static void post(int what) {
        AppActivity.handler.sendEmptyMessage(what);
        shadowMainLooper().idle();
    }

    private static void after(long millis) {
        shadowMainLooper().idleFor(Duration.ofMillis(millis));
    }

    /**
     * Matches by prefix, so miLogin counts both miLogin: 0 and miLogin: -102.
     */
    private static long logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith(text)).count();
    }

    /**
     * The bridge logs each script it is given, so this counts the window.CallBack() calls sent to
     * the script side.
     */
    private static long callbacks() {
        return logged("Cocos2dxJavascriptJavaBridge", "window.CallBack()");
    }

    @Test
    public void launchMakesTheTaskRootMActivityWithTheGlView() {
        AppActivity first = launch();
        assertSame(first, AppActivity.mActivity);
        ViewGroup content = first.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);

        ActivityController<AppActivity> second = Robolectric.buildActivity(AppActivity.class);
        shadowOf(second.get()).setIsTaskRoot(false);
        second.setup();
        assertSame(first, AppActivity.mActivity);
    }

    @Test
    public void loginIsAskedAgainAfterOneSecondUntilItSucceeds() {
        // Trace: the launch login answers -102 (one call), and one second later a retry also fails
        // (two). After the answer turns to 0 the next retry succeeds (three), and the remaining
        // five seconds add no more.
        MiCommplatform.loginCode = -102;
        launch();
        assertEquals(1, logged("MiCommplatform", "miLogin"));
        after(1000);
        assertEquals(2, logged("MiCommplatform", "miLogin"));
        MiCommplatform.loginCode = 0;
        after(6000);
        assertEquals(3, logged("MiCommplatform", "miLogin"));
    }

    @Test
    public void backKeyEndsTheProcessOnlyWhenTheExitIsConfirmed() {
        AppActivity activity = launch();
        // Any answer other than 10001 must leave the process alive; the same key with 10001 must
        // kill it.
        MiCommplatform.exitCode = 10002;
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
        MiCommplatform.exitCode = 10001;
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void bannerShowsOneSecondAfterLaunchAndIsFreedOnDestroy() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = controller.get();
        // No ad container exists at launch; one second of looper time must add it holding exactly
        // one banner, and destroy must take that banner out.
        assertNull(activity.findViewById(R.id.view_ad_container));
        after(1000);
        ViewGroup container = activity.findViewById(R.id.view_ad_container);
        assertEquals(1, container.getChildCount());
        controller.destroy();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void loadErrorsAddNoBannerAndReloadTheVideoAfterFiveSeconds() {
        MiMoNewSdk.loadError = new MMAdError(-300, "no fill");
        // Read before launch because the clock moves only in after(), so the failed video load at
        // launch and its retry 5000 ms later are timed from this value.
        long loaded = SystemClock.uptimeMillis();
        AppActivity activity = launch();
        after(1000);
        assertNull(activity.findViewById(R.id.view_ad_container));
        AppActivity.ShowVideo();
        shadowMainLooper().idle();
        assertEquals(0, callbacks());

        MiMoNewSdk.loadError = null;
        // 1000 ms were spent above, so this moves 3999 ms to loaded + 4999, where the video must
        // still be null; one more millisecond must bring the reload, now without error.
        after(loaded + 4999 - SystemClock.uptimeMillis());
        assertNull(activity.rewardVideoAd);
        after(1);
        assertNotNull(activity.rewardVideoAd);
    }

    @Test
    public void nativeAdReplacesTheLastOneAndWaitsMoreThanThirtySecondsAfterItsDismissal() {
        AppActivity activity = launch();
        // A second code 99 must detach the first native view and empty its template container
        // before showing its own ad.
        post(99);
        LinearLayout replaced = activity.Nativeview;
        post(99);
        LinearLayout shown = activity.Nativeview;
        assertNull(replaced.getParent());
        assertEquals(0, ((ViewGroup) replaced.findViewById(R.id.template_container)).getChildCount());
        assertNotNull(shown.getParent());
        ViewGroup container = shown.findViewById(R.id.template_container);
        // Clicking the ad box dismisses it and must empty the container.
        container.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());

        // Right after the dismissal, code 111 must keep the same view. Moving lastTime 31000 ms
        // back puts it past the 30-second gap, so the next 111 must replace the view with a new
        // one holding one ad.
        post(111);
        assertSame(shown, activity.Nativeview);
        activity.lastTime -= 31000;
        post(111);
        assertNotSame(shown, activity.Nativeview);
        assertNull(shown.getParent());
        assertEquals(1, ((ViewGroup) activity.Nativeview.findViewById(R.id.template_container)).getChildCount());
    }

    @Test
    public void code110ShowsThePreloadedVideoAndItsRewardCallsTheScript() {
        AppActivity activity = launch();
        MMRewardVideoAd preloaded = activity.rewardVideoAd;
        assertNotNull(preloaded);
        // Shows the video preloaded at launch, whose reward must reach the script once, and a new
        // video must then take its place.
        post(110);
        assertEquals(1, callbacks());
        assertNotSame(preloaded, activity.rewardVideoAd);
    }

    @Test
    public void successBackWithoutArgumentCallsTheScript() {
        launch();
        AppActivity.success_back();
        shadowMainLooper().idle();
        assertEquals(1, callbacks());
    }

    @Test
    public void fullScreenInterstitialIsKeptAndShown() {
        AppActivity activity = launch();
        activity.ShowFullInter();
        assertNotNull(activity.fullScreenInterstitialAd);
        assertEquals(1, logged("MMFullScreenInterstitialAd", "showAd"));
    }

    @Test
    public void code500OpensThePrivacyPolicy() {
        AppActivity activity = launch();
        post(500);
        // The intent must name PrivacyPolicyActivity; building that page from it checks that the
        // first view in its layout shows the privacy_policy string.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), started.getComponent().getClassName());
        PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class, started).setup().get();
        ViewGroup content = page.findViewById(android.R.id.content);
        TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(page.getString(R.string.privacy_policy), text.getText().toString());
    }

    @Test
    public void unlistedCodesDoNothing() {
        AppActivity activity = launch();
        // None of these codes may add a native view, start an activity or call the script.
        post(10);
        post(10086);
        post(7);
        assertNull(activity.Nativeview);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, callbacks());
    }
}

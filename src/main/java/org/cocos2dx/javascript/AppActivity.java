/*
 * Hosts the Cocos2d-x game screen and connects it to the Mi game-center login and the MiMo
 * mediation ad SDK, which serves banner, native template, full-screen interstitial and
 * rewarded-video ads. onCreate logs the player in and initialises the ad SDK, whose success
 * callback preloads a rewarded video; one second later it shows a banner if the time gate in
 * IsNative passes. The game side reaches Java through the static handler and static methods such
 * as ShowVideo and Privacy, and all of these act on the static mActivity set in onCreate. A
 * granted reward calls back into JavaScript on the GL thread, lifecycle callbacks are forwarded to
 * SDKWrapper, and the back key goes through the game-center exit dialog.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jxsy.mi.R;
import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.LogFactory;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.cocos2dx.privacyview.PrivacyPolicyActivity;

public class AppActivity extends Cocos2dxActivity {

    private static final org.apache.commons.logging.Log log = LogFactory.getLog(AppActivity.class);

    /**
     * Assigned only in onCreate, and only when this activity is the task root. Every static entry
     * point and the handler dereference it, so using them before the first onCreate hits a null
     * reference.
     */
    public static AppActivity mActivity;
    public static int nom = 0;
    private static String TAG = "zzzzzzzzzzzzzzzzzzzzz";
    /**
     * A separate object built with new, not the activity Android is running. Callers use it only
     * for IsNative, which reads just the system clock and no instance state.
     */
    private static final AppActivity single= new AppActivity();
    //静态工厂方法
    public static AppActivity getInstance() {
        return single;
    }
    /**
     * Dispatches requests by message code. 99 and 111 try to show a native template ad, 110 shows
     * the rewarded video, and 500 opens the privacy screen. Codes 10 and 10086 are accepted and
     * ignored.
     */
    public static Handler handler= new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 10){
                // 不处理
            }else if(msg.what == 99){
                Log.e(TAG, "handleMessage: 99" );
                // When the time gate is closed, this returns before fistTime is stamped, so the
                // cooldown only counts requests made after ads are allowed.
                if (!getInstance().IsNative()) return;
                mActivity.fistTime = System.currentTimeMillis();
                // Applies the 30-second cooldown since the last native dismissal. For example,
                // with a dismissal at 100000 ms, a request at 125000 ms gives 25000 and is
                // skipped, while one at 131000 ms gives 31000 and shows.
                if (mActivity.GetYuansheng()){

                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mActivity.ShowNative();
                        }
                    });
                }
            }else if(msg.what == 110){
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mActivity.showAd();
                    }
                });
            }else if(msg.what == 111){
                // Code 111 follows the same gate-then-cooldown path as 99, without the log line.
                if (!getInstance().IsNative()) return;
                mActivity.fistTime = System.currentTimeMillis();
                if (mActivity.GetYuansheng()){
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mActivity.ShowNative();
                        }
                    });
                }
            }else if(msg.what ==10086){
                // 不处理
            }else if(msg.what ==500){
                //调用隐私政策
                Log.e(TAG, "隐私: " );
                mActivity.Yinsi();
            }
        }
    };
    protected AppActivity mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // When the activity is launched onto an existing task, setup stops here after
        // super.onCreate. mActivity then keeps pointing at the earlier instance, and no login or
        // ads start.
        if (!isTaskRoot()) {
            return;
        }
        mActivity = this;
        // On API 28 and later, the window is allowed to draw into the display cutout on the short
        // edges, so the game fills the notch area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(params);
        }


        // Records user consent with the game-center SDK before XMLoging calls miLogin.
        MiCommplatform.getInstance().onUserAgreed(mActivity);

        XMLoging();
        Guanggao();


        // Shows the banner one second after creation, and only when IsNative's time check passes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!getInstance().IsNative()) return;
                showBanner();
            }
        }, 1000);
    }
    /**
     * Drives the game-center login. Result 0 reads the session id but does not keep it, and -12
     * and -18006 end the attempt. Every other code, including -102, schedules another XMLoging one
     * second later, so retries continue until one of those three codes arrives.
     */
    public void XMLoging(){
        MiCommplatform.getInstance().miLogin(AppActivity.mActivity, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo info) {
                switch (code) {
                    case 0:// 登录成功
                        // 获取用户的登录的 Session
                        info.getSessionId();
                        break;
                    case -12:
                        break;
                    case -18006:
                        break;
                    case -102:
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                XMLoging();
                            }
                        }, 1000);
                        break;
                    default:
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                XMLoging();
                            }
                        }, 1000);
                        break;
                }
            }
        });
    }
    /**
     * Initialises the MiMo SDK in debug mode. On success it preloads a rewarded video through
     * loadVido. On failure nothing is retried, so rewardVideoAd stays null and showAd does
     * nothing.
     */
    public void Guanggao(){
        // 初始化广告SDK
        MiMoNewSdk.init(getApplicationContext(),
                "YOUR_MIMO_APP_ID",
                "机械鲨鱼",
                new MIMOAdSdkConfig.Builder()
                        .setDebug(true)
                        .build(),
                new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        MLog.d(TAG, "mediation config init success");
                        loadVido();
                    }

                    @Override
                    public void onFailed(int code) {
                        MLog.d(TAG, "mediation config init failed");
                    }
                });
    }
    /**
     * 时间
     * */
    public long lastTime;
    /**
     * Stamped when a native request passes the time gate. lastTime is stamped when a native ad is
     * dismissed. Both start at 0, so the first request always passes the cooldown.
     */
    public long fistTime;
    /**
     * Returns true only when strictly more than 30000 ms separate the latest native request from
     * the last native dismissal.
     */
    public Boolean GetYuansheng(){
        return (fistTime - lastTime) > 30000;
    }

    public String GetTime(){
        //读取系统时间 年月日
        Date date = new Date();
        // Uses the same zero-padded pattern as the literal in IsNative, so the two strings line up
        // field by field for comparison.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd :hh:mm:ss");
        System.out.println(sdf.format(date));
        return sdf.format(date);
    }

    public boolean IsNative(){
        // Compares strings lexicographically and returns true when the current formatted time
        // sorts after the literal. Because year, month and day sit at fixed, zero-padded
        // positions, an earlier calendar day always sorts first.
        return GetTime().compareTo("2025-04-18 :19:00:00") > 0;
    }

    /**
     * Static entry point for the game side. It opens the privacy screen through mActivity.
     */
    public static void Privacy(){
        Log.e(TAG, "Privacy: " );
        mActivity.Yinsi();
    }

    /**
     * jsCallStr is used only in the log line. The JavaScript actually evaluated is always
     * window.CallBack(), whatever str holds. The call is posted to the GL thread because
     * evalString runs the script in the game's JavaScript engine.
     */
    public static void success_back(String str){
        final String jsCallStr = String.format("onGameCallBack(\"%s\");", str);
        mActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.d("SBSBSB","runOnGLThread: jsCallStr == " + jsCallStr);
                Cocos2dxJavascriptJavaBridge.evalString("window.CallBack()");
            }
        });
    }
    /**
     * Starts PrivacyPolicyActivity on top of the game.
     */
    public void Yinsi() {
        Intent intent = new Intent(mActivity, PrivacyPolicyActivity.class);
        startActivity(intent);
    }

    /**
     * Moves onto the UI thread before showAd, because the ad SDK shows its player from there.
     */
    public static void ShowVideo(){
        Log.e(TAG, "ShowVideo: " );
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "run:" );
                mActivity.showAd();
            }
        });
    }
    private ViewGroup mAdContainer;
    private MMAdTemplate mAdTemplate;
    /**
     * 广告信息流
     * */
    public LinearLayout Nativeview;
    /**
     * Keeps at most one native ad on screen. It removes the previous layout and destroys the
     * previous template, then inflates a fresh layout and requests a new ad. The layout is
     * attached right away, before loading finishes, and the ad fills the container when it
     * arrives. Dismissal stamps lastTime, which starts the cooldown checked by GetYuansheng.
     */
    public void ShowNative(){
        Log.e(TAG, "ShowNative: " );
        if (Nativeview != null) ((ViewGroup) Nativeview.getParent()).removeView(Nativeview);
        if (mAdTemplate != null) mAdTemplate.onDestroy();
        Nativeview = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.fragment_template, null);
        mAdContainer = Nativeview.findViewById(R.id.template_container);
        //移除广告内容
        mAdContainer.removeAllViews();
        // 创建广告配置项并设置参数
        final MMAdConfig adConfig = new MMAdConfig();

        // 设置广告请求参数
        adConfig.imageHeight = 1920;// 广告图片期望的高度
        // Requests a 1080x1920 portrait image for the template.
        adConfig.imageWidth = 1080;// 广告图片期望的宽度

        // 设置广告容器
        adConfig.setTemplateContainer(mAdContainer);
        mAdContainer.setPadding(0, 0, 0, 0);
        // Each call builds a new template loader. The one it replaces was destroyed above.
        mAdTemplate = new MMAdTemplate(mActivity, "YOUR_AD_POSITION_ID");
        mAdTemplate.onCreate();
        // 加载广告
        mAdTemplate.load(adConfig, new MMAdTemplate.TemplateAdListener() {
            @Override
            public void onTemplateAdLoaded(List<MMTemplateAd> ads) {
                // Uses only the first ad returned. An empty or null list is logged as no fill.
                if (ads != null && ads.size() > 0) {
                    Log.e(TAG, "onTemplateAdLoaded: " );
                    // 广告加载成功
                    MMTemplateAd mmTemplateAd = ads.get(0);
                    mmTemplateAd.showAd(new MMTemplateAd.TemplateAdInteractionListener() {
                        @Override
                        public void onAdLoaded() {
                            // 广告加载完成
                            Log.e(TAG, "onAdLoaded: " );
                        }
                        @Override
                        public void onAdRenderFailed() {
                            // 广告渲染失败
                            Log.e(TAG, "onAdRenderFailed: " );
                        }
                        @Override
                        public void onError(MMAdError mmAdError) {
                            // 广告错误
                            Log.e(TAG, "onError: "+mmAdError );
                        }

                        @Override
                        public void onAdShow() {
                            // 广告已经曝光
                            Log.e(TAG, "onAdShow: " );
                        }
                        @Override
                        public void onAdClicked() {
                            // 广告被点击
                            Log.e(TAG, "onAdClicked: " );
                        }
                        @Override
                        public void onAdDismissed() {
                            // 广告被关闭
                            Log.e(TAG, "onAdDismissed: " );
                            // Starts the 30-second cooldown before the handler will show another
                            // native ad.
                            lastTime = System.currentTimeMillis();
                        }
                    });
                } else {
                    Log.e(TAG, "加载广告失败，无广告填充");
                }
            }
            @Override
            public void onTemplateAdLoadError(MMAdError error) {
                Log.e(TAG, "加载广告失败, "+error.toString());
            }
        });
        // Overlays the layout on the game view, at the top and centred horizontally, at its own
        // wrapped size.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        addContentView(Nativeview, params);
    }
    /**
     * banner广告
     * */
    public LinearLayout view;
    private MMBannerAd mBannerAd;
    private MMAdBanner mAdBanner;
    private ViewGroup mContainer;
    /**
     * Requests a banner. Unlike ShowNative, the inflated layout is added to the screen only after
     * an ad loads, through showBannerAd. A load error is just logged, and no view is added.
     */
    public void showBanner(){
        Log.e(TAG, "showBanner: " );
        view = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.fragment_banner_ad, null);
        mContainer = view.findViewById(R.id.view_ad_container);
        //移除广告内容
        mContainer.removeAllViews();
        // 创建广告配置项并设置参数
        final MMAdConfig adConfig = new MMAdConfig();

        // 设置广告请求参数
        adConfig.supportDeeplink = true;

        // Asks for 640x320 image assets shown in a 600x90 banner view, both in pixels.
        adConfig.imageWidth = 640; // 图片资源的尺寸，单位像素
        adConfig.imageHeight = 320;
        adConfig.viewWidth = 600; // Banner广告的尺寸，单位像素
        adConfig.viewHeight = 90;

        // Banner广告视图容器
        adConfig.setBannerContainer(mContainer);

        // 用来拉取落地页的Activity
        adConfig.setBannerActivity(mActivity);

        mAdBanner = new MMAdBanner(mActivity, "YOUR_AD_POSITION_ID");
        mAdBanner.onCreate();
        // 广告请求
        mAdBanner.load(adConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoaded(List<MMBannerAd> ads) {
                if (ads != null && ads.size() > 0) {
                    // 成功获取Banner广告
                    mBannerAd = ads.get(0);
                    // 把Banner广告显示出来
                    showBannerAd();
                    Log.e(TAG, "onBannerAdLoaded: " );
                }
            }
            @Override
            public void onBannerAdLoadError(MMAdError error) {
                Log.e(TAG, "onBannerAdLoadError: "+error );
            }
        });
    }

    /**
     * Runs from the load callback and returns early if no banner ad was stored.
     */
    private void showBannerAd() {
        Log.e(TAG, "showBannerAd: " );
        if (mBannerAd == null) {
            return;
        }
        mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdShow() {
                // Banner广告曝光
                Log.e(TAG, "showBannerAd: 广告展示" );
            }
            @Override
            public void onAdClicked() {
                // Banner广告点击
                Log.e(TAG, "showBannerAd: 广告被点击" );
            }
            @Override
            public void onAdDismissed() {
                // Banner广告关闭
                Log.e(TAG, "showBannerAd: 广告消失" );
            }
            @Override
            public void onAdRenderFail(int code, String msg) {
                // Banner广告渲染失败
                Log.e(TAG, "onAdRenderFail: "+code+"    "+msg );
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // Attaches the banner layout at the top centre, over the game view.
        addContentView(view, params);
    }
    MMAdFullScreenInterstitial interstitial;
    MMFullScreenInterstitialAd fullScreenInterstitialAd;
    /**
     * Loads a landscape full-screen interstitial and shows it as soon as it loads. Each call
     * creates a new loader, and only the latest ad is kept for release in onDestroy.
     */
    public void ShowFullInter(){
        // 创建广告配置项并设置参数
        final MMAdConfig adConfig = new MMAdConfig();

        // 设置广告请求参数
        adConfig.supportDeeplink = true;// 是否吊起落地页

        adConfig.imageWidth = 1080;
        adConfig.imageHeight = 1920;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;

        // 横屏展示
        adConfig.interstitialOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;

        // 用来拉取落地页的Activity
        adConfig.setInsertActivity(mActivity);

        interstitial = new MMAdFullScreenInterstitial(mActivity, "YOUR_AD_POSITION_ID");
        interstitial.onCreate();
        // 广告请求
        interstitial.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd fullScreenInterstitialAd) {
                if (fullScreenInterstitialAd != null) {
                    // Stores the ad in the activity field, not the callback parameter of the same
                    // name, so onDestroy can release it.
                    AppActivity.this.fullScreenInterstitialAd = fullScreenInterstitialAd;
                    // 设置交互回调
                    AppActivity.this.fullScreenInterstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                        @Override
                        public void onAdShown(MMFullScreenInterstitialAd ad) {
                            // 广告曝光
                        }

                        @Override
                        public void onAdClosed(MMFullScreenInterstitialAd ad) {
                            // 广告关闭
                        }
                        @Override
                        public void onAdClicked(MMFullScreenInterstitialAd ad) {
                            // 广告点击
                        }
                        @Override
                        public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
                            // 广告视频播放完成
                        }
                        @Override
                        public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
                            // 广告视频被跳过
                        }

                        @Override
                        public void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String msg) {
                            // 广告渲染失败
                        }
                    });
                    AppActivity.this.fullScreenInterstitialAd.showAd(mActivity);
                } else {
                    Log.e(TAG, "加载广告失败，无广告填充");
                }
            }
            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                Log.e(TAG, "加载广告失败, "+error.toString());
            }
        });
    }

    MMRewardVideoAd rewardVideoAd;
    /**
     * Preloads a rewarded video into rewardVideoAd so that showAd can play it on request. A load
     * error retries after 5 seconds, with no limit. A successful load that returns no ad is only
     * logged and not retried.
     */
    public void loadVido(){
        final MMAdConfig adConfig = new MMAdConfig();

        // 设置广告请求参数
        adConfig.supportDeeplink = true;//是否吊起落地页

        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        // Asks for a reward quantity of 5 for each completed video.
        adConfig.rewardCount = 5; // 激励视频奖励数量

        // 用来拉取落地页的Activity
        adConfig.setRewardVideoActivity(mActivity);

        final MMAdRewardVideo video = new MMAdRewardVideo(mActivity, "YOUR_REWARD_VIDEO_AD_ID"); // 广告位ID
        video.onCreate();
        // 广告请求
        video.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
                if (ad != null) {
                    // 加载成功
                    rewardVideoAd = ad;
                } else {
                    Log.e(TAG, "广告请求成功，但无填充");
                }
            }
            @Override
            public void onRewardVideoAdLoadError(MMAdError error) {
                Log.e(TAG, "广告加载失败"+error.toString());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadVido();
                    }
                },5000);

            }
        });
    }
    /**
     * Plays the preloaded rewarded video, and does nothing if none has loaded. Closing the ad or
     * an ad error starts a new preload for the next request.
     */
    public void showAd(){
        if (rewardVideoAd == null) {
            return;
        }
        // 设置交互回调
        rewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdShown(MMRewardVideoAd ad) {
                // 广告曝光
            }
            @Override
            public void onAdError(MMRewardVideoAd ad, MMAdError error) {
                // 广告错误
                loadVido(); //加载
            }

            @Override
            public void onAdClicked(MMRewardVideoAd ad) {
                // 广告点击
            }
            @Override
            public void onAdClosed(MMRewardVideoAd ad) {
                // 广告关闭
                loadVido();//加载
            }
            @Override
            public void onAdVideoComplete(MMRewardVideoAd ad) {
                // 广告视频播放完成
            }
            @Override
            public void onAdVideoSkipped(MMRewardVideoAd ad) {
                // 广告视频被跳过
            }
            @Override
            public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
                // 奖励发放
                Log.e(TAG, "onAdReward: 视频播放成功" );
                // Notifies the game that the reward was earned. The "110" argument only reaches
                // the log inside success_back.
                success_back("110");
            }
        });
        rewardVideoAd.showAd(mActivity);
    }
    /**
     * Runs the same JavaScript callback as the String overload, without the log line.
     */
    public static void success_back(){
        mActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.CallBack()");
            }
        });
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // TestCpp should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        // Hands the surface to SDKWrapper, which also receives every lifecycle callback below.
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView);

        return glSurfaceView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner and the interstitial, when they were created, after the framework
        // and SDKWrapper have been torn down.
        Log.e("aaaaaaaaaa","exxitbbbbbbbbbbbbbbbb");
        super.onDestroy();
        SDKWrapper.getInstance().onDestroy();
        if (mBannerAd != null) mBannerAd.destroy();
        if (fullScreenInterstitialAd != null) fullScreenInterstitialAd.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onStop() {
        // In onStop, onConfigurationChanged, the state callbacks and onStart, SDKWrapper is called
        // before super. The other overrides call super first.
        SDKWrapper.getInstance().onStop();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        Log.e("aaaaaaaaaaaaaa","aaaaaaaaaaaaaaaaback");
        SDKWrapper.getInstance().onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
    @Override
    protected void onStart() {
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("aaaaaaa","aaaaaaaaaaaaaback");
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MiCommplatform.getInstance().miAppExit(mActivity, new OnExitListner() {

                @Override
                public void onExit(int code) {
                    if (code == 10001) {
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                }
            });
        }
        return false;
    }
    /**
     * 处理返回键
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // On a back-key press, asks the game-center SDK to confirm exit. It then passes every
        // event, back key or not, on to the normal dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                Log.e("aaaaaaaaaaaaaaa","bbbbbbbbbbbbbbbbbbbbb");
                MiCommplatform.getInstance().miAppExit(mActivity, new OnExitListner() {

                    @Override
                    public void onExit(int code) {
                        if (code == 10001) {
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    }
                });
            }
        }
        return super.dispatchKeyEvent(event);
    }
}

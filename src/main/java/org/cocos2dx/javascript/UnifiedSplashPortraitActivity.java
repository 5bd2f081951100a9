/*
 * Starts up the ad, union and analytics SDKs, then loads a splash ad and leaves for AppActivity
 * once the ad ends. onCreate runs the SDK setup, sets the layout and calls initView, which finds
 * the container and calls loadAd. The SDK then drives the listener callbacks: onAdReady stores the
 * ad view and shows it, while onAdFailed, onAdSkip and onAdTimeOver start AppActivity. The
 * isForceMain flag links onPause to onResume, so coming back to this screen also goes to
 * AppActivity. splashAd is destroyed before each reload and again in onDestroy.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.hn.xsmc.vivo.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class UnifiedSplashPortraitActivity extends Activity {
    protected static final String TAG = "UnifiedSplashPortrait";

    private UnifiedVivoSplashAd splashAd;

    /**
     * Set in onPause. It is still false on the first onResume, so the opening resume does not skip
     * the ad.
     */
    private boolean isForceMain = false;


    /**
     * Holds the view from onAdReady. It is null before that and after skip or time-over cleanup,
     * so showAd does nothing until the ad is ready.
     */
    private View adView;
    private ViewGroup mContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The SDK setup runs before super.onCreate. The controller allows wifi, phone-state,
        // location and external-write use, but returns null for the IMEI and the location, so
        // those hooks supply no values.
        VAdConfig config = new VAdConfig.Builder().setMediaId("YOUR_VIVO_MEDIA_ID")
                .setDebug(true)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }
                }).build();
        // Initialisation reports back through the callback, which only logs the result; the ad
        // load further down runs whether or not initialisation succeeded.
        VivoAdManager.getInstance().init(getApplication(), config, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d("===SDKInit", "suceess");
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                Log.e("===SDKInit", "failed: " + vivoAdError.toString());
            }
        });

        VOpenLog.setEnableLog(true);

        VivoUnionSDK.initSdk(getApplication(), "YOUR_VIVO_APP_ID", false);

        UMConfigure.init(getApplication(), "YOUR_UMENG_APPKEY", "vivo", UMConfigure.DEVICE_TYPE_PHONE, "");

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        super.onCreate(savedInstanceState);

        // A zero resource id skips setContentView.
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }

        initView();

    }

    private int getLayoutRes() {
        return R.layout.activity_splash_new;
    }

    private void initView() {
        // This only finds the container after setContentView has run; otherwise mContainerView is
        // null and showAd would fail when it calls the container.
        mContainerView = findViewById(R.id.container_splash_ad_view);//把开屏容器放入到activity中
        loadAd();//加载广告
    }

    private AdParams adParams;
    /**
     * Destroys any earlier ad so only one instance uses the listener. adParams is rebuilt first
     * because the constructor reads that field.
     */
    protected void loadAd() {
        if (splashAd != null) {
            splashAd.destroy();
        }

        initProtraitParams();
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();
    }

    /**
     * Clearing the container before adding the view keeps one ad view in it if onAdReady fires
     * more than once.
     */
    protected void showAd() {
        if (adView != null) {
            mContainerView.setVisibility(View.VISIBLE);
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }

    /**
     * Created as a field when the activity is constructed, so it already exists when onCreate
     * reaches loadAd.
     */
    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.getMsg());
            goToMainActivity();
        }

        @Override
        public void onAdReady(@NonNull View bottomView) {
            Log.d(TAG, "onAdReady");
            adView = bottomView;
            showAd();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            // The null check covers a skip that arrives before onAdReady; cleanup detaches the
            // view and hides the container.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }

        @Override
        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver");
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        if (isForceMain) {
            goToMainActivity();
        }
    }

    /**
     * The empty body ignores the back key, so the splash screen closes only through ad callbacks
     * or a pause and resume.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause sets this, such as an ad click that opens another screen, so returning here
        // goes straight to AppActivity.
        isForceMain = true;
    }

    private void goToMainActivity() {
        startActivity(new Intent(this, AppActivity.class));
        // Finishing removes the splash from the back stack, so pressing back in AppActivity does
        // not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    private void initProtraitParams() {
        AdParams.Builder builder = new AdParams.Builder("YOUR_SPLASH_POSITION_ID");//设置广告位id
        // The fetch timeout is 4000 ms.
        builder.setFetchTimeout(4000);//设置拉去超时时间
        builder.setAppTitle(getString(R.string.app_name));
        builder.setAppDesc("娱乐休闲首选游戏");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        builder.setSplashOrientation(1);
        adParams = builder.build();
    }
}

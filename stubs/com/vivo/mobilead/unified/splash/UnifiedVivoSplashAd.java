// Stand-in for the vivo ad SDK: a placeholder ad, skipped on tap, over after 5 s.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UnifiedVivoSplashAdListener listener;
    private final TextView view;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.listener = listener;
        // The ad is a local text view built from title and description, not one fetched as in the
        // vivo SDK.
        view = new TextView(activity);
        view.setText(params.appTitle + "\n" + params.appDesc + "\n\nSkip");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF1E3C6E);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> {
            destroy();
            listener.onAdSkip();
        });
    }

    public void loadAd() {
        // Ready and show run together on the next main-loop turn, with no network load.
        handler.post(() -> {
            listener.onAdReady(view);
            listener.onAdShow();
            handler.postDelayed(listener::onAdTimeOver, 5000);
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}

// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.util.Log;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    public static VivoAdManager getInstance() {
        return new VivoAdManager();
    }

    /**
     * Only checks mediaId and calls back at once, where the vivo SDK sets itself up.
     */
    public void init(Application application, VAdConfig config, VInitCallback callback) {
        Log.d("VivoAdManager", "init mediaId=" + config.mediaId + " debug=" + config.debug);
        if (config.mediaId == null || config.mediaId.isEmpty()) {
            callback.failed(new VivoAdError(1, "no media id"));
        } else {
            callback.suceess();
        }
    }
}

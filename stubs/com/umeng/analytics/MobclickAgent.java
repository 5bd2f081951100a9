// Stand-in for the Umeng SDK.
package com.umeng.analytics;

import android.util.Log;

public class MobclickAgent {
    public enum PageMode { AUTO }

    /**
     * Only logs here; the Umeng SDK applies the mode.
     */
    public static void setPageCollectionMode(PageMode mode) {
        Log.d("MobclickAgent", "setPageCollectionMode " + mode);
    }
}

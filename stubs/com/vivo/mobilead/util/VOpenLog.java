// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.util;

import android.util.Log;

public class VOpenLog {
    public static void setEnableLog(boolean enableLog) {
        Log.d("VOpenLog", "setEnableLog " + enableLog);
    }
}

// Stands in for the Xiaomi game center (sign-in and billing): login succeeds, payment answers unpaid
// unless a test's own call sets it paid; the last MiBuyInfo asked to pay is kept.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform {
    private static MiCommplatform sInstance;

    public boolean loginFails;
    public boolean paid;
    public MiBuyInfo lastBuyInfo;

    public static void Init(Context context, MiAppInfo appInfo) {
        sInstance = new MiCommplatform();
    }

    public static MiCommplatform getInstance() {
        return sInstance;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        if (loginFails) {
            listener.finishLoginProcess(MiErrorCode.MI_XIAOMI_GAMECENTER_ERROR_FAILURE, null);
        } else {
            listener.finishLoginProcess(MiErrorCode.MI_XIAOMI_GAMECENTER_SUCCESS, new MiAccountInfo());
        }
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        lastBuyInfo = buyInfo;
        listener.finishPayProcess(paid ? MiErrorCode.MI_XIAOMI_PAYMENT_SUCCESS : MiErrorCode.MI_XIAOMI_GAMECENTER_ERROR_FAILURE);
    }
}

// Stands in for the Xiaomi game center: the result codes that its listeners get.
package com.xiaomi.gamecenter.sdk;

public class MiErrorCode {
    public static final int MI_XIAOMI_GAMECENTER_SUCCESS = 0;
    public static final int MI_XIAOMI_PAYMENT_SUCCESS = 0;
    public static final int MI_XIAOMI_GAMECENTER_ERROR_FAILURE = -1;
}

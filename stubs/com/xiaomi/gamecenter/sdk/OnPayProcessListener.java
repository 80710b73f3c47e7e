// Stands in for the Xiaomi game center: hears the end of a payment.
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
    void finishPayProcess(int code);
}

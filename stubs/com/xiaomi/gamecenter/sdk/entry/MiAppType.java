// Stands in for the Xiaomi game center: the kind of app being registered.
package com.xiaomi.gamecenter.sdk.entry;

public enum MiAppType {
    offline
}

// Stands in for the Xiaomi game center: the account that a login answers with.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {
}

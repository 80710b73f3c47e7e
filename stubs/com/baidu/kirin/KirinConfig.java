// Stands in for the Baidu update service: the player's choices on a new version.
package com.baidu.kirin;

public class KirinConfig {
    public static final int CONFIRM_UPDATE = 1;
    public static final int LATER_UPDATE = 2;
}

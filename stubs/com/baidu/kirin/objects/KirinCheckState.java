// Stands in for the Baidu update service: the answers to an update check.
package com.baidu.kirin.objects;

public enum KirinCheckState {
    NEWER_VERSION_FOUND,
    ALREADY_UP_TO_DATE
}

// Stands in for the Baidu update service: hears the answer to an update check.
package com.baidu.kirin;

import com.baidu.kirin.objects.KirinCheckState;

import java.util.HashMap;

public interface CheckUpdateListener {
    void checkUpdateResponse(KirinCheckState state, HashMap<String, String> dataContainer);
}

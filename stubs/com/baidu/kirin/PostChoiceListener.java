// Stands in for the Baidu update service: hears that the player's choice was taken.
package com.baidu.kirin;

import org.json.JSONObject;

public interface PostChoiceListener {
    void PostUpdateChoiceResponse(JSONObject response);
}

// Stands in for the Baidu update service: holds the release that its server has published (none until
// publish() is called), tells a listener whether it is newer than the installed versionCode, and on the
// player's CONFIRM_UPDATE opens the release's download address.
package com.baidu.kirin;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.baidu.kirin.objects.KirinCheckState;

import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

public class StatUpdateAgent {
    private static HashMap<String, String> sRelease;

    /** The server's side: publishes a release with updatetype, note, time, appurl, appname, version, buildid and attach. */
    public static void publish(HashMap<String, String> release) {
        sRelease = release;
    }

    public static void checkUpdate(Context context, boolean ignored, CheckUpdateListener listener) {
        int versionCode;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (sRelease != null && Integer.parseInt(sRelease.get("buildid")) > versionCode) {
            listener.checkUpdateResponse(KirinCheckState.NEWER_VERSION_FOUND, new HashMap<>(sRelease));
        } else {
            listener.checkUpdateResponse(KirinCheckState.ALREADY_UP_TO_DATE, new HashMap<String, String>());
        }
    }

    public static void postUserChoice(Context context, int choice, PostChoiceListener listener) {
        if (choice == KirinConfig.CONFIRM_UPDATE) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sRelease.get("appurl"))));
        }
        listener.PostUpdateChoiceResponse(new JSONObject(Collections.singletonMap("choice", choice)));
    }
}

/*
 * Tests the update prompt at launch through the Baidu stub. Each test publishes a release,
 * launches Treasure, and then inspects the dialog and what its buttons start. Build id "2" shows a
 * dialog whose confirm button opens the release URL as ACTION_VIEW, while its negative button
 * starts nothing; build id "1" shows no dialog.
 */
package com.Ixronia.legend.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.baidu.kirin.StatUpdateAgent;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateListenerTest {
    private static final String URL = "http://localhost/treasure-2.apk";

    private Treasure launchWithRelease(String buildId) {
        HashMap<String, String> release = new HashMap<>();
        release.put("buildid", buildId);
        release.put("note", "新关卡");
        release.put("appurl", URL);
        // The stub keeps this release statically and, in checkUpdate, reports it only when buildid
        // is greater than the installed versionCode.
        StatUpdateAgent.publish(release);
        return Robolectric.buildActivity(Treasure.class).setup().get();
    }

    @Test
    public void newerReleaseShowsDialogAndConfirmStartsDownload() {
        Treasure treasure = launchWithRelease("2");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本", shadowOf(dialog).getTitle().toString());
        assertEquals("新关卡", shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs queued main-looper work, so whatever the click posted has happened before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(treasure).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(URL, download.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void laterStartsNothing() {
        Treasure treasure = launchWithRelease("2");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(treasure).getNextStartedActivity());
    }

    @Test
    public void sameVersionShowsNoDialog() {
        // "2" prompts and "1" does not, so these tests rely on an installed versionCode of 1.
        launchWithRelease("1");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}

/*
 * Handles the result of the update check that Treasure.onCreate starts with
 * StatUpdateAgent.checkUpdate. When a newer version is reported, it shows a two-button dialog
 * whose message is the release note. Each button posts the user's choice back to StatUpdateAgent,
 * passing this object to receive the reply. Other check states do nothing.
 */
package com.Ixronia.legend.mi;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.baidu.kirin.CheckUpdateListener;
import com.baidu.kirin.KirinConfig;
import com.baidu.kirin.PostChoiceListener;
import com.baidu.kirin.StatUpdateAgent;
import com.baidu.kirin.objects.KirinCheckState;

import java.util.HashMap;

import org.json.JSONObject;

public class UpdateListener implements CheckUpdateListener, PostChoiceListener{  
        @Override  
        public void checkUpdateResponse(KirinCheckState state, HashMap<String, String> dataContainer) {  
                // Every state except NEWER_VERSION_FOUND is ignored, so no dialog appears.
                if (state == KirinCheckState.NEWER_VERSION_FOUND) {  
                    String updateType = dataContainer.get("updatetype");  
                    String noteInfo = dataContainer.get("note");  
                    String time = dataContainer.get("time");  
                    String appUrl = dataContainer.get("appurl");  
                    String appName = dataContainer.get("appname");  
                    String version = dataContainer.get("version");  
                    String buildId= dataContainer.get("buildid");  
                    String attach= dataContainer.get("attach");  
                    
                    // The note text from the response becomes the dialog message.
                    showNewerVersionFoundDialog(appUrl, noteInfo);
                }  
        }
    
	private void showNewerVersionFoundDialog(final String downloadUrl,String content) {
        // The dialog is built on the context from Treasure.getContext, so the activity must exist
        // when the check reports back.
        AlertDialog.Builder builder = new AlertDialog.Builder(Treasure.getContext());
        builder.setTitle("发现新版本");
        builder.setMessage(content);
        
        builder.setPositiveButton("现在升级", new DialogInterface.OnClickListener() {
            
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Reports CONFIRM_UPDATE with this listener, so the reply comes back to
                // PostUpdateChoiceResponse.
                StatUpdateAgent.postUserChoice(Treasure.getContext(), KirinConfig.CONFIRM_UPDATE, UpdateListener.this);
                dialog.dismiss();
            }
        });
        
        builder.setNegativeButton("暂不升级", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
				    // Reports LATER_UPDATE the same way before closing the dialog.
				    StatUpdateAgent.postUserChoice(Treasure.getContext(), KirinConfig.LATER_UPDATE, UpdateListener.this);
					dialog.dismiss();
				}

			});
        
        // The dialog keeps AlertDialog's default cancelable setting, so dismissing it with the
        // back key posts no choice at all.
        AlertDialog dialog = builder.create();
        dialog.show();
    }
	
    /**
     * The reply to either posted choice is received here and not acted on.
     */
    @Override
    public void PostUpdateChoiceResponse(JSONObject response) {
    } 
}

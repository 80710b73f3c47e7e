/*
 * The main Cocos2d-x activity. Its static block loads the native game library. onCreate publishes
 * the activity as the global instance that IAP and UpdateListener read, keeps the screen on and
 * starts an update check. It also sets the analytics session timeout and initialises the Mi
 * payment SDK as an offline app. onPause and onResume forward the lifecycle to StatService.
 * onCreateView supplies the GL view the engine renders into.
 */
package com.Ixronia.legend.mi;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.baidu.kirin.StatUpdateAgent;
import com.baidu.mobstat.StatService;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppType;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class Treasure extends Cocos2dxActivity {

	static{
        System.loadLibrary("cocos2dcpp");
    }
    /**
     * Stays null until onCreate runs, so getGlobalActivity returns null before that.
     */
    static private Treasure mTreasure;
    private UpdateListener mUpdateListener;
    
    private static String MogoId;
    public static void initAdId(String mogoId) {
        MogoId = mogoId;
    }
    
    public static Treasure getGlobalActivity() {
        return mTreasure;
    }

	private FrameLayout mBannerContainer;
	private int mBannerHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

        this.getWindow().addFlags(
      WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // This is assigned before the IAP and update-check calls, so any callback that reads
        // getGlobalActivity sees this activity.
        mTreasure = this;
        IAP.getInstance();
        
        mUpdateListener = new UpdateListener(); 
        // The listener shows an upgrade dialog when a newer version is reported.
        StatUpdateAgent.checkUpdate(this, true, mUpdateListener); 
        
        // 核心数据采集
        StatService.setSessionTimeOut(300);
        
        // 小米支付 sdk 初始化信息
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId("YOUR_MI_APP_ID");
        appInfo.setAppKey("YOUR_MI_APP_KEY");
        // The app is registered with the offline app type.
        appInfo.setAppType(MiAppType.offline);
        MiCommplatform.Init(this, appInfo);
	}

    @Override
    protected void onDestroy() {

        super.onDestroy();
     }

    @Override
    protected void onPause() {
        super.onPause();
        // These pause and resume calls are kept paired with the ones in onResume so StatService
        // can time each session.
        StatService.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

	public Cocos2dxGLSurfaceView onCreateView() {
	    // The config asks for RGB 565 colour with no alpha and a 16-bit depth buffer.
	    Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
	    // request an 8-bit stencil buffer
	    glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
	}
    
    public void showBanner(int height) {
    }
    
    public void closeBanner() {
    }
    
    public void fetchInterstitial() {
    }
    
    public void showInterstitial() {
    }
    
    
}

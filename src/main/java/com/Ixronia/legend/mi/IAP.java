/*
 * Runs a one-item purchase for the native game: order first logs the user in through
 * MiCommplatform, and on success buy builds a MiBuyInfo and starts payment. Every path ends in the
 * native orderEnd callback, which gets true only when payment succeeds. Both SDK calls use the
 * activity from Treasure.getGlobalActivity, so Treasure.onCreate must have run first. One lazily
 * created instance is kept in a static field.
 */
package com.Ixronia.legend.mi;

import android.os.Bundle;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.MiErrorCode;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.UUID;

public class IAP {
    static private IAP iap;
    static public IAP getInstance() {
        // Treasure.onCreate calls this, so the instance exists before native code asks for it.
        if (iap == null) {
            iap = new IAP();
        }
        return iap;
    }
    
    public void order(final String productCode) {
          MiCommplatform.getInstance().miLogin(Treasure.getGlobalActivity(), new OnLoginProcessListener() {
              public void finishLoginProcess(int code, MiAccountInfo accountInfo) {  
                  // Any other login code skips payment and reports false to native code.
                  if (code == MiErrorCode.MI_XIAOMI_GAMECENTER_SUCCESS) {
                      IAP.this.buy(productCode);  
                  } else {
                      orderEnd(false);
                  }
              }  
      });  
      
    }
    
    private void buy(String productCode) {
        MiBuyInfo miBuyInfo = new MiBuyInfo();  
        // Each purchase gets a new random UUID as its client order id, and the count is fixed at
        // one.
        miBuyInfo.setCpOrderId(UUID.randomUUID().toString());  
        miBuyInfo.setProductCode(productCode);  
        miBuyInfo.setCount(1);  
        Bundle extraInfo = new Bundle();  
        // The role values are constants, the same for every purchase.
        extraInfo.putString("serverName", "0");// 服务器名称  
        extraInfo.putString("roleName", "player");// 角色名称  
        extraInfo.putString("roleId", "0");// 角色Id  
        extraInfo.putString("balance", "宝石");// 余额  
        extraInfo.putString("vip", "vip0");// Vip 等级数  
        miBuyInfo.setExtraInfo(extraInfo);// 设置扩展参数  
        MiCommplatform.getInstance().miUniPay(Treasure.getGlobalActivity(), miBuyInfo,  
                new OnPayProcessListener() {
            public void finishPayProcess(int code) {  
                // Only the exact payment-success code gives true; every other code gives false.
                orderEnd(code == MiErrorCode.MI_XIAOMI_PAYMENT_SUCCESS);
            }  
        });
    }

    static final private int RQF_PAY = 1;  
    static final private int RQF_LOGIN = 2; 
    
    /**
     * Implemented in the cocos2dcpp library that Treasure's static block loads.
     */
    static public native void orderEnd(boolean result);
    
}

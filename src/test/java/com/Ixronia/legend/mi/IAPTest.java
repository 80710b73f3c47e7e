/*
 * Tests IAP.order against the Xiaomi stub, with the native callback orderEnd replaced by a shadow
 * that records its boolean. Each test launches Treasure, sets the platform's paid or loginFails
 * switch, orders "gem_60", and checks what orderEnd got and which order reached miUniPay.
 */
package com.Ixronia.legend.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = IAPTest.ShadowIAP.class)
public class IAPTest {
    /** orderEnd belongs to the game's native library: this shadow hears it. */
    @Implements(IAP.class)
    public static class ShadowIAP {
        static Boolean result;

        @Implementation
        protected static void orderEnd(boolean paid) {
            result = paid;
        }
    }

    private MiCommplatform platform;

    @Before
    public void launch() {
        // result is static, so it is cleared before each launch. Null then means orderEnd never
        // ran, which assertEquals against TRUE or FALSE tells apart.
        ShadowIAP.result = null;
        Robolectric.buildActivity(Treasure.class).setup();
        // The stub makes its instance only in Init, anew each time, so paid, loginFails and
        // lastBuyInfo start false or null.
        platform = MiCommplatform.getInstance();
    }

    @Test
    public void paidOrderEndsTrueWithTheProductCode() {
        platform.paid = true;
        IAP.getInstance().order("gem_60");
        assertEquals(Boolean.TRUE, ShadowIAP.result);
        assertEquals("gem_60", platform.lastBuyInfo.getProductCode());
        assertEquals(1, platform.lastBuyInfo.getCount());
    }

    @Test
    public void unpaidOrderEndsFalse() {
        IAP.getInstance().order("gem_60");
        assertEquals(Boolean.FALSE, ShadowIAP.result);
    }

    @Test
    public void failedLoginEndsFalseWithoutPayment() {
        platform.loginFails = true;
        IAP.getInstance().order("gem_60");
        assertEquals(Boolean.FALSE, ShadowIAP.result);
        // Null shows that miUniPay was never reached after the failed login.
        assertNull(platform.lastBuyInfo);
    }
}

/*
 * Checks that PayResult reads resultStatus and result from the string map it is given, and that a
 * key absent from the map comes back as null.
 */
package com.drarono.yilukuaipin.javabean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class PayResultTest {

    @Test
    public void readsStatusAndResultFromTheAlipayMap() {
        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        paid.put("result", "{\"alipay_trade_app_pay_response\":{}}");
        paid.put("memo", "");
        PayResult payResult = new PayResult(paid);
        assertEquals("9000", payResult.getResultStatus());
        assertEquals("{\"alipay_trade_app_pay_response\":{}}", payResult.getResult());

        Map<String, String> cancelled = new HashMap<>();
        cancelled.put("resultStatus", "6001");
        // This map has no result key, so getResult must be null while the status is still read.
        PayResult noResult = new PayResult(cancelled);
        assertEquals("6001", noResult.getResultStatus());
        assertNull(noResult.getResult());
    }
}

// Stand-in for Razorpay's checkout SDK (not rebuilt here): the data that comes with a checkout's end.
package com.razorpay;

import org.json.JSONObject;

public final class PaymentData {
    private final JSONObject data;

    PaymentData(JSONObject data) {
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }
}

// Stand-in for Razorpay's checkout SDK (a billing service, not rebuilt here). It takes no payment:
// every checkout ends unpaid, answered to the activity's PaymentResultWithDataListener as
// onPaymentError, unless a test's own call to succeedNextPaymentForTest made the next one pay.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Checkout {
    private static final int PAYMENT_CANCELED = 0;

    private static boolean nextPaymentSucceeds;
    private static int payments;

    public static void preload(Context context) {
    }

    public void setKeyID(String keyId) {
    }

    /** Answers on the main thread, later, as the real checkout screen does when it closes. */
    public void open(Activity activity, JSONObject options) {
        PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        boolean paid = nextPaymentSucceeds;
        nextPaymentSucceeds = false;
        String paymentId = paid ? "pay_standin_" + (++payments) : null;
        JSONObject data = new JSONObject();
        try {
            data.put("razorpay_payment_id", paymentId);
            data.put("amount", options.opt("amount"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                listener.onPaymentSuccess(paymentId, new PaymentData(data));
            } else {
                listener.onPaymentError(PAYMENT_CANCELED, "Payment cancelled: this stand-in takes no payment",
                        new PaymentData(data));
            }
        });
    }

    /** For tests only: the next checkout that opens ends paid. */
    public static void succeedNextPaymentForTest() {
        nextPaymentSucceeds = true;
    }
}

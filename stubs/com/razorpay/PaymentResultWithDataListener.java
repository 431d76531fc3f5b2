// Stand-in for Razorpay's checkout SDK (a billing service, not rebuilt here): what an activity
// implements to hear how a checkout ended.
package com.razorpay;

public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData);

    void onPaymentError(int code, String response, PaymentData paymentData);
}

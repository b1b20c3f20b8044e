/*
 * Callback for a payment's outcome: cancelled, succeeded, or failed with a message.
 */
package com.telrero.paylibrary;

/**
 * 支付回调
 */
public interface OnPayResultListener {

    void onPayCancel();

    void onPaySuccess();

    void onPayError(String message);
}

package com.pelrirel.trioedu.util;

/**
 * App-wide values shared between screens.
 */
public class Constant {

    /**
     * The price of the order being paid, after coupons, as text. MyOrderDetailActivity writes it
     * whenever the price changes and hands it to the success page as "pay_realprice".
     */
    public static String ORDER_REALPROCE = "";

    private Constant() {
    }
}

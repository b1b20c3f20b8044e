package com.pelrirel.trioedu.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * TESTS ONLY: what a completed payment would do, reaching the backend stand-in's store; no start, setting or
 * stand-in does it. Tests that need a bought course or a ¥0 order set it up here.
 */
public final class TestBilling {

    private TestBilling() {
    }

    /** Marks an order paid, as a completed payment would; the user then owns the course. */
    public static boolean markOrderPaid(BackendServer server, int orderId) {
        Store store = server.store;
        synchronized (store) {
            Store.Order o = store.orders.get(orderId);
            if (o == null || "paid".equals(o.status)) {
                return false;
            }
            store.markPaid(o);
            return true;
        }
    }

    /** Gives a registered user a coupon, its seed written as in data.json's "coupons". */
    public static void issueCoupon(BackendServer server, String phone, String seedJson) {
        Store store = server.store;
        synchronized (store) {
            JsonObject seed = new JsonParser().parse(seedJson).getAsJsonObject();
            store.issue(store.userByPhone(phone), seed);
        }
    }
}

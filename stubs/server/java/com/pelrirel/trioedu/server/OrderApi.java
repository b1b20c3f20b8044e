/*
 * Stand-in for the app's backend, which can't be had: orders and coupons. Placing an order opens
 * a 30-minute pay window; the pay call answers the payment parameters and the order stays unpaid
 * (nothing over HTTP marks an order paid), except that an order whose payable amount is zero is
 * done at once. Coupons are issued to every new account from data.json.
 */
package com.pelrirel.trioedu.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.pelrirel.trioedu.server.Store.d;
import static com.pelrirel.trioedu.server.Store.fail;
import static com.pelrirel.trioedu.server.Store.i;
import static com.pelrirel.trioedu.server.Store.m;
import static com.pelrirel.trioedu.server.Store.md5;
import static com.pelrirel.trioedu.server.Store.money;
import static com.pelrirel.trioedu.server.Store.ok;
import static com.pelrirel.trioedu.server.Store.s;

final class OrderApi {

    private OrderApi() {
    }

    static void register(BackendServer srv, Store st) {
        srv.route("POST", "app/user/place/order", true, r -> {
            Store.User u = r.user;
            Store.Order o = null;
            if (r.has("orderId") && !"0".equals(r.s("orderId").trim())) {
                o = st.orders.get(r.i("orderId", -1));
                if (o == null || o.userId != u.id) {
                    return fail(501, "订单不存在");
                }
                st.expire(o);
            } else {
                JsonObject c = st.courseByCommodity(r.s("commodityId") == null ? "" : r.s("commodityId").trim());
                if (c == null) {
                    return fail(2001, "课程不存在");
                }
                int courseId = i(c, "id");
                if (u.courses.contains(courseId)) {
                    return fail(13, "您已购买该课程");
                }
                for (Store.Order old : st.orders.values()) {
                    st.expire(old);
                    if (old.userId == u.id && old.courseId == courseId && "unpaid".equals(old.status)) {
                        o = old;
                    }
                }
                if (o == null) {
                    o = new Store.Order();
                    o.id = st.nextId();
                    o.userId = u.id;
                    o.courseId = courseId;
                    o.orderTime = System.currentTimeMillis();
                    o.orderNum = Store.fmt("yyyyMMddHHmmss", o.orderTime) + o.id;
                    o.payPrice = d(c, "realPrice");
                    st.orders.put(o.id, o);
                    if (st.isFree(c)) {
                        st.markPaid(o);
                    }
                }
            }
            return ok(detail(st, o));
        });

        srv.route("POST", "app/user/order", true, r -> {
            Store.Order o = st.orders.get(r.i("orderId", -1));
            if (o == null || o.userId != r.user.id) {
                return fail(501, "订单不存在");
            }
            st.expire(o);
            if ("cancelled".equals(o.status)) {
                return fail(0, "订单已超时或已取消");
            }
            if ("paid".equals(o.status)) {
                return fail(13, "订单已支付");
            }
            String payType = r.s("payType");
            if (!"PAY_TYPE_ZFB".equals(payType) && !"PAY_TYPE_WX".equals(payType)) {
                return fail(501, "支付方式错误");
            }
            JsonObject c = st.course(o.courseId);
            List<String> ids = new ArrayList<>();
            if (r.has("couponIds")) {
                for (String id : r.s("couponIds").split(",")) {
                    if (!id.trim().isEmpty() && !ids.contains(id.trim())) {
                        ids.add(id.trim());
                    }
                }
            }
            double price = d(c, "realPrice");
            for (String id : ids) {
                Store.UserCoupon uc = coupon(r.user, id);
                if (uc == null || uc.status(System.currentTimeMillis()) != 0 || !applies(uc, o.courseId)) {
                    return fail(501, "优惠券不可用");
                }
                if (!available(uc.seed, price)) {
                    return fail(501, "未达到优惠券使用条件");
                }
                price = apply(uc.seed, price);
            }
            price = Math.max(0, new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            o.payType = payType;
            o.couponIds = ids;
            o.payPrice = price;
            Map<String, Object> out = m("id", o.id, "orderNum", o.orderNum, "commodityName", s(c, "name"),
                    "comCoverUrl", st.file(s(c, "cover")), "originalPrice", money(d(c, "originalPrice")),
                    "realPrice", money(price), "orderTime", o.orderTime, "now", System.currentTimeMillis());
            if (price <= 0) {
                st.markPaid(o);
                out.put("zero", "0");
                return ok(out, "支付成功");
            }
            out.put("zero", "1");
            String nonce = md5(o.orderNum + System.nanoTime()).substring(0, 16);
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            if ("PAY_TYPE_ZFB".equals(payType)) {
                String biz = "out_trade_no=" + o.orderNum + "&total_amount=" + money(price) + "&subject=" + s(c, "name");
                out.put("aliPerOrder", biz + "&timestamp=" + ts + "&sign=" + md5(biz + ts));
            } else {
                String prepay = "wx" + md5(o.orderNum + nonce).substring(0, 24);
                String appId = s(st.data, "wechatAppId");
                out.put("wxPerOrder", m("appid_wx", appId, "partnerid", "1000000000", "prepayid", prepay,
                        "noncestr", nonce, "timestamp", ts, "package_wx", "Sign=WXPay",
                        "sign", md5(appId + prepay + nonce + ts).toUpperCase()));
            }
            return ok(out, "下单成功");
        });

        srv.route("POST", "app/user/cancel/order", true, r -> {
            Store.Order o = st.orders.get(r.i("orderId", -1));
            if (o == null || o.userId != r.user.id) {
                return fail(501, "订单不存在");
            }
            st.expire(o);
            if (!"unpaid".equals(o.status)) {
                return fail(0, "该订单不能取消");
            }
            o.status = "cancelled";
            return ok(null, "订单取消成功");
        });

        srv.route("POST", "app/user/orders", true, r -> {
            String want = r.s("orderStatus") == null ? "" : r.s("orderStatus").trim();
            List<Object> out = new ArrayList<>();
            List<Store.Order> all = new ArrayList<>(st.orders.values());
            for (int k = all.size() - 1; k >= 0; k--) {
                Store.Order o = all.get(k);
                if (o.userId != r.user.id) {
                    continue;
                }
                st.expire(o);
                String name = statusName(st, o.status);
                if (!want.isEmpty() && !want.equals(name)) {
                    continue;
                }
                JsonObject c = st.course(o.courseId);
                List<Object> lib = new ArrayList<>();
                for (String id : o.couponIds) {
                    Store.UserCoupon uc = coupon(r.user, id);
                    if (uc != null) {
                        lib.add(couponItem(st, uc));
                    }
                }
                boolean canRebuy = !r.user.courses.contains(o.courseId) && !hasUnpaid(st, r.user, o.courseId);
                out.add(m("id", String.valueOf(o.id), "orderNum", o.orderNum, "commodityId", s(c, "commodityId"),
                        "classTypeId", String.valueOf(o.courseId), "commodityName", s(c, "name"),
                        "coverUrl", st.file(s(c, "cover")), "originalPrice", money(d(c, "originalPrice")),
                        "realPrice", money(o.couponIds.isEmpty() ? d(c, "realPrice") : o.payPrice),
                        "payStatus", name, "enablePay", canRebuy ? "0" : "1",
                        "orderTime", Store.dateTime(o.orderTime), "libList", lib));
            }
            return ok(Store.page(out, r.i("page", 1), r.i("pageSize", 10)));
        });

        srv.route("POST", "api/v1.5.1/coupons/list", true, r -> {
            int status = r.i("status", 0);
            long now = System.currentTimeMillis();
            List<Object> out = new ArrayList<>();
            for (Store.UserCoupon uc : r.user.coupons) {
                if (uc.status(now) == status) {
                    out.add(couponItem(st, uc));
                }
            }
            return ok(out);
        });

        srv.route("POST", "api/v1.5.1/coupons/course", true, r -> {
            List<Object> out = new ArrayList<>();
            JsonObject c = r.has("commodityId") ? st.courseByCommodity(r.s("commodityId").trim()) : null;
            if (c != null) {
                long now = System.currentTimeMillis();
                for (Store.UserCoupon uc : r.user.coupons) {
                    if (uc.status(now) == 0 && applies(uc, i(c, "id"))) {
                        out.add(couponItem(st, uc));
                    }
                }
            }
            return ok(out);
        });
    }

    /** MyOrderDetailBean. */
    private static Map<String, Object> detail(Store st, Store.Order o) {
        JsonObject c = st.course(o.courseId);
        double price = d(c, "realPrice");
        return m("id", o.id, "commodityId", Integer.parseInt(s(c, "commodityId")), "commodityName", s(c, "name"),
                "realPrice", money(price), "originalPrice", money(d(c, "originalPrice")),
                "payPrice", money("paid".equals(o.status) ? o.payPrice : price),
                "couponInstead", money(Math.max(0, price - o.payPrice)), "discountNo", String.valueOf(o.couponIds.size()),
                "payNum", o.orderNum, "orderNum", o.orderNum, "comCoverUrl", st.file(s(c, "cover")),
                "orderTime", o.orderTime, "now", System.currentTimeMillis(), "payStatus", statusName(st, o.status));
    }

    static String statusName(Store st, String status) {
        return s(st.data.getAsJsonObject("orderStatusNames"), status);
    }

    private static boolean hasUnpaid(Store st, Store.User u, int courseId) {
        for (Store.Order o : st.orders.values()) {
            if (o.userId == u.id && o.courseId == courseId && "unpaid".equals(o.status)) {
                return true;
            }
        }
        return false;
    }

    private static Store.UserCoupon coupon(Store.User u, String id) {
        for (Store.UserCoupon uc : u.coupons) {
            if (s(uc.seed, "couponsId").equals(id)) {
                return uc;
            }
        }
        return null;
    }

    private static boolean applies(Store.UserCoupon uc, int courseId) {
        List<Integer> scope = Store.ints(uc.seed, "courseIds");
        return scope.isEmpty() || scope.contains(courseId);
    }

    /** Threshold rules as the app applies them: 0 cash, 1 full-reduction, 2 discount. */
    private static boolean available(JsonObject c, double price) {
        int way = i(c, "useWay");
        if (way == 0) {
            return num(s(c, "insCashNum")) <= price;
        } else if (way == 1) {
            return num(s(c, "overNum")) <= price && num(s(c, "overCutNum")) <= price;
        } else if (way == 2) {
            return s(c, "overNum").isEmpty() || num(s(c, "overNum")) <= price;
        }
        return true;
    }

    private static double apply(JsonObject c, double price) {
        int way = i(c, "useWay");
        if (way == 0) {
            return price - num(s(c, "insCashNum"));
        } else if (way == 1) {
            return price - num(s(c, "overCutNum"));
        } else if (way == 2) {
            return new BigDecimal(price * num(s(c, "discountNum")) / 10d).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        return price;
    }

    private static double num(String s) {
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** CouponItemBean; list holds the courses the coupon may be used on. */
    static Map<String, Object> couponItem(Store st, Store.UserCoupon uc) {
        JsonObject c = uc.seed;
        List<Object> scope = new ArrayList<>();
        List<Integer> ids = Store.ints(c, "courseIds");
        for (JsonObject course : st.courses()) {
            if ((ids.isEmpty() && !st.isFree(course)) || ids.contains(i(course, "id"))) {
                scope.add(m("courseId", String.valueOf(i(course, "id")), "courseName", s(course, "name")));
            }
        }
        return m("couponsId", s(c, "couponsId"), "couponsName", s(c, "couponsName"), "useWay", i(c, "useWay"),
                "insCashNum", s(c, "insCashNum"), "overNum", s(c, "overNum"), "overCutNum", s(c, "overCutNum"),
                "discountNum", s(c, "discountNum"), "anyTime", uc.anyTime ? 1 : 0,
                "timeLimitFrom", Store.date(uc.from), "timeLimitTo", Store.date(uc.to),
                "status", uc.status(System.currentTimeMillis()), "list", scope);
    }
}

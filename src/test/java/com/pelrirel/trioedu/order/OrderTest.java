/*
 * Drives the order flows through the UI, logging in a fresh user for each test with its own phone
 * number. The tests cover building the price from coupons, paying by WeChat without the app, a ¥0
 * order that skips payment, and the my-orders list with continue-pay, re-buy and cancel. Orders a
 * test needs beforehand are made directly through the app's API service. Results are checked both
 * on screen and by listing orders through that API. orderCourse waits at each step of the purchase
 * path so that the next tap finds its view.
 */
package com.pelrirel.trioedu.order;

import android.support.v7.widget.RecyclerView;

import com.pelrirel.trioedu.bean.MyOrderListBean;
import com.pelrirel.trioedu.host.AppRunner;
import com.pelrirel.trioedu.mvp.ui.activity.CourseDetailActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MyOrderActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MyOrderDetailActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MyOrderSuccessActivity;
import com.pelrirel.trioedu.mvp.ui.adapter.MyOrderListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** D1 placing an order (coupons, WeChat, zero price) and D2 my orders. */
@RunWith(AppRunner.class)
public class OrderTest extends OrderTestBase {

    /** Opens a paid course's order page from its detail page. */
    private void orderCourse(String courseName) {
        // The course is tapped by its visible name. The waits below return false on timeout
        // without failing, so a stall shows up at the next assertion.
        assertTrue(host.tap(courseName));
        host.waitFor(() -> "立即购买".equals(text("tv_course_detail_do")), WAIT);
        host.tap("tv_course_detail_do");
        host.waitFor(() -> host.current() instanceof MyOrderDetailActivity && courseName.equals(text("myorder_detail_tvProjectName")), WAIT);
        // Once this coupon line shows, the coupon list has loaded, so the later taps on
        // myorder_detail_coupon open a filled dialog.
        host.waitFor(() -> "有可用优惠卷".equals(text("myorder_detail_coupon")), WAIT);
    }

    /** The first order of the list on the screen. */
    private MyOrderListBean.OrderItemBean firstOrder() {
        // Reads the adapter's data rather than the screen, so it can be polled inside waitFor. It
        // returns null for an empty list, and the caller's lambda tests for that before use.
        List<MyOrderListBean.OrderItemBean> orders = ((MyOrderListAdapter) ((RecyclerView) host.find("rv_list")).getAdapter()).getData();
        return orders.isEmpty() ? null : orders.get(0);
    }

    @Test
    public void couponsChangeThePriceAndWeChatLeavesTheOrderUnpaid() {
        startAndAgree("13812000101");
        orderCourse("案例分析精讲（录播）");
        // The first price has no decimals. After the coupon dialog is confirmed it reads ￥299.0,
        // as the assertion further down shows.
        assertEquals("￥299", text("myorder_detail_tvRealPrice"));
        // the 30-minute pay window counts down from 29:5x
        assertTrue(host.waitFor(() -> "29".equals(text("tv_myorder_detail_hourone") + text("tv_myorder_detail_hourtwo")), WAIT));

        host.tap("myorder_detail_coupon");   // confirming with none picked keeps the full price
        host.waitFor(() -> host.find("满280享9折") != null, WAIT);
        host.tap("tv_couponDialog_sure");
        assertEquals("￥299.0", text("myorder_detail_tvRealPrice"));

        host.tap("myorder_detail_coupon");
        host.waitFor(() -> host.find("满280享9折") != null, WAIT);
        host.tap("使用规则");
        assertTrue(text("tv_coupon_use_rule").contains("每种类型每笔订单只能使用一张"));
        host.tap("可用优惠券");
        host.tap("新人抵现券");   // 299 - 20 = 279
        host.tap("满280享9折");   // threshold 280 is now above 279: the tap is ignored
        host.tap("满200减50");    // 279 - 50 = 229
        host.tap("tv_couponDialog_sure");
        assertEquals("新人抵现券\n满200减50", text("myorder_detail_coupon"));
        // The discount sums both kept coupons: 20 + 50 = 70, and 299 - 70 = 229.
        assertEquals("-￥70.0", text("tv_myOrder_discount_price"));
        assertEquals("￥229.0", text("myorder_detail_tvRealPrice"));

        host.tap("li_myorder_detail_wechat");
        host.tap("btn_myorder_detail_submit");
        // Without WeChat installed the app only toasts, yet the order exists: the API list below
        // shows it as unpaid.
        host.waitFor(() -> "请先安装微信应用".equals(host.lastToast()), WAIT);
        assertEquals("请先安装微信应用", host.lastToast());
        assertTrue(host.current() instanceof MyOrderDetailActivity);
        // Page 1 with 10 orders per page, status "1", the list this test treats as unpaid; it
        // holds exactly one order, for the course just ordered.
        List<MyOrderListBean.OrderItemBean> unpaid = api().requestMyOrderList(1, 10, "1").blockingFirst().data.getData();
        assertEquals(1, unpaid.size());
        assertEquals("案例分析精讲（录播）", unpaid.get(0).getCommodityName());

        // leaving the unpaid order asks first; "继续支付" stays, "确认离开" leaves
        host.tap("iv_common_back");
        host.tap("继续支付");
        assertTrue(host.current() instanceof MyOrderDetailActivity);
        host.tap("iv_common_back");
        host.tap("确认离开");
        // 确认离开 returns to the course detail page that the order page came from.
        assertTrue(host.current() instanceof CourseDetailActivity);
    }

    @Test
    public void zeroPriceOrderGoesToTheSuccessPageWithoutPaying() {
        startAndAgree("13812000102");
        issueFullPriceCoupon("13812000102");
        orderCourse("高等数学系统课（录播）");
        host.tap("myorder_detail_coupon");
        host.waitFor(() -> host.find("高数体验全免券") != null, WAIT);
        host.tap("高数体验全免券");  // 99 - 99 = 0
        host.tap("新人抵现券");     // its 20 is above the price left: ignored
        host.tap("tv_couponDialog_sure");
        // 99 - 99 = 0 leaves nothing to pay, so the submit below skips payment.
        assertEquals("￥0.0", text("myorder_detail_tvRealPrice"));

        host.tap("btn_myorder_detail_submit");
        host.waitFor(() -> host.current() instanceof MyOrderSuccessActivity, WAIT);
        assertTrue(host.current() instanceof MyOrderSuccessActivity);
        // The success page writes the half-width ¥, where the order page writes ￥.
        assertTrue(host.texts().contains("¥0"));
        host.tap("btn_myorder_success_vieworder");
        assertTrue(host.current() instanceof MyOrderActivity);
        host.tap("已完成");
        assertTrue(shows("item_myorder_list_tvType", "已完成"));
        assertEquals("高等数学系统课（录播）", text("item_myorder_list_tvProjectName"));
    }

    @Test
    public void myOrdersContinuePayCancelAndRebuy() {
        startAndAgree("13812000103");
        // Only the side effect of this call matters: it leaves an unpaid order listed under 待支付.
        api().requestOrderDetail("1103", "0").blockingFirst();
        // A second order is made and cancelled at once, so the list starts with one cancelled and
        // one unpaid order.
        String cancelled = String.valueOf(api().requestOrderDetail("1102", "0").blockingFirst().data.getId());
        api().sendCancelOrder(cancelled).blockingFirst();
        host.tap("rl_main_tab_my");
        host.tap("tv_my_order");
        // shows compares the whole list top to bottom, so this also checks that the cancelled
        // order is listed first.
        assertTrue(shows("item_myorder_list_tvType", "已取消", "待支付"));

        // continue paying an unpaid order
        host.tap("待支付");
        assertTrue(shows("item_myorder_list_btnright", "去支付"));
        host.tap("去支付");
        host.waitFor(() -> "冲刺直播班".equals(text("myorder_detail_tvProjectName")), WAIT);
        assertEquals("￥699.0", text("myorder_detail_tvRealPrice"));
        host.tap("iv_common_back");
        host.tap("确认离开");

        // re-buy a cancelled order: a new order page; once that order waits for payment, re-buy is refused
        host.tap("已取消");
        assertTrue(shows("item_myorder_list_btnright", "重新购买"));
        host.tap("重新购买");
        host.waitFor(() -> "案例分析精讲（录播）".equals(text("myorder_detail_tvProjectName")), WAIT);
        assertTrue(host.current() instanceof MyOrderDetailActivity);
        host.tap("iv_common_back");
        host.tap("确认离开");
        // After leaving the re-buy page, this waits until the list has reloaded and its first
        // order reports enablePay "1". The second 重新购买 then only toasts and stays on the list.
        host.waitFor(() -> firstOrder() != null && "1".equals(firstOrder().getEnablePay()), WAIT);   // the list reloaded (event 103)
        host.tap("重新购买");
        assertEquals("已重新下单", host.lastToast());
        assertTrue(host.current() instanceof MyOrderActivity);

        // cancel moves the order to the cancelled list
        host.tap("待支付");
        // Waits for the left buttons of the unpaid rows, so that 取消订单 is on screen before it is
        // tapped.
        assertTrue(host.waitFor(() -> !shown("item_myorder_list_btnleft").isEmpty(), WAIT));
        host.tap("取消订单");
        host.waitFor(() -> "订单取消成功".equals(host.lastToast()), WAIT);
        // Two orders were unpaid: the one from 1103 and the re-buy. Cancelling one leaves 1 under
        // status "1" and 2 under "3", the second being the order cancelled at the start.
        assertEquals(1, api().requestMyOrderList(1, 10, "1").blockingFirst().data.getData().size());
        assertEquals(2, api().requestMyOrderList(1, 10, "3").blockingFirst().data.getData().size());
    }
}

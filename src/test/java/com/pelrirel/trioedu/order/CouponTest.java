package com.pelrirel.trioedu.order;

import com.pelrirel.trioedu.host.AppRunner;
import com.pelrirel.trioedu.mvp.ui.activity.CouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** D3 my coupons: usable, used and expired lists, and the scope-of-use dialog. */
@RunWith(AppRunner.class)
public class CouponTest extends OrderTestBase {

    @Test
    public void usableUsedAndExpiredCouponsWithTheirScope() {
        startAndAgree("13812000201");
        issueFullPriceCoupon("13812000201");
        // a coupon used up by a zero-price order
        int order = api().requestOrderDetail("1105", "0").blockingFirst().data.getId();
        assertEquals("0", api().sendRequestYuOrder(order, "PAY_TYPE_WX", "6").blockingFirst().data.getZero());

        host.tap("rl_main_tab_my");
        host.tap("tv_my_coupon");
        assertTrue(host.waitFor(() -> shown("tv_coupon_title_item").contains("新人抵现券"), WAIT));
        assertTrue(host.current() instanceof CouponActivity);

        host.tap("使用范围");   // of the first coupon, 新人抵现券, usable on every paid course
        assertEquals("1、案例分析精讲（录播）\n2、冲刺直播班\n3、高等数学系统课（录播）", text("tv_content"));
        host.tap("iv_coupon_tip_close");

        host.tap("已使用");
        assertTrue(shows("tv_coupon_title_item", "高数体验全免券"));
        host.tap("已过期");
        assertTrue(shows("tv_coupon_title_item", "过期体验券"));
    }
}

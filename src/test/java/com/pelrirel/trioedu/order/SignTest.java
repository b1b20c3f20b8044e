/*
 * Signs a course contract end to end. The API verifies the user's identity and orders the course,
 * and TestBilling marks that order paid, so the detail page offers 开始学习. The UI then goes through
 * the agreement dialog, the signing library's contract pages, a handwritten signature and an SMS
 * code. The code is read from the server for the contract number that the signing activity was
 * started with, and the API finally confirms the contract is signed.
 */
package com.pelrirel.trioedu.order;

import com.pelrirel.trioedu.host.AppRunner;
import com.pelrirel.trioedu.mvp.ui.activity.CourseDetailActivity;
import com.pelrirel.trioedu.util.RsaUtils;
import com.pelrirel.trioedu.server.TestBilling;
import com.sysaza.zqsignlibrary.mvp.HandWritingActivity;
import com.sysaza.zqsignlibrary.mvp.SignLibraryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** B10 signing the course contract from the course detail page. */
@RunWith(AppRunner.class)
public class SignTest extends OrderTestBase {

    @Test
    public void signTheCourseContractWithHandwritingAndSmsCode() {
        startAndAgree("13812000301");
        // a verified buyer of the course (the test marks the order paid)
        assertTrue(api().getAuthentication("张三", RsaUtils.encryptWithOutMD5("110101199003077777")).blockingFirst().isOk());
        // markOrderPaid answers false when the order is unknown or already paid, so true here
        // means this call made it paid.
        assertTrue(TestBilling.markOrderPaid(server, api().requestOrderDetail("1102", "0").blockingFirst().data.getId()));

        host.tap("案例分析精讲（录播）");
        host.waitFor(() -> "开始学习".equals(text("tv_course_detail_do")), WAIT);
        host.tap("tv_course_detail_do");
        assertEquals("课程协议", text("tv_dialog_common_title"));
        host.tap("tv_common_confirm");
        host.waitFor(() -> host.current() instanceof SignLibraryActivity && "1/2".equals(text("id_sysaza_tv_page_hint")), WAIT);
        assertEquals("1/2", text("id_sysaza_tv_page_hint"));   // the contract's two pages

        host.tap("id_sysaza_tv_contract_info_submit");
        // Submitting before any signature is refused with a toast and opens nothing.
        assertEquals("请先进行签署操作", host.lastToast());

        host.tap("id_sysaza_fab_signing");
        assertTrue(host.current() instanceof HandWritingActivity);
        host.stroke("handwriting_container_zq", 40, 60, 80, 90, 120, 70, 160, 100);
        host.tap("tv_handwriting_uses_zq");
        assertTrue(host.current() instanceof SignLibraryActivity);
        host.tap("是");   // place the signature where the contract's keyword is

        host.tap("id_sysaza_tv_contract_info_submit");   // opens the SMS popup, which requests a code
        host.waitFor(() -> "验证码已发送".equals(host.lastToast()), WAIT);
        host.tap("确定");
        assertEquals("请输入验证码", host.lastToast());
        // The contract number comes from the signing activity's own intent, so the code looked up
        // is the one sent for this contract.
        String no = host.current().getIntent().getStringExtra("no");
        assertTrue(host.type("请输入验证码", server.lastContractSmsCode(no)));
        host.tap("确定");

        host.waitFor(() -> host.current() instanceof CourseDetailActivity, WAIT);
        host.waitFor(() -> "签约成功".equals(host.lastToast()), WAIT);
        assertEquals("签约成功", host.lastToast());
        host.waitMs(500);
        // Once the contract is signed, asking to start signing course 102 answers with 协议已签署 in
        // msg.
        assertEquals("协议已签署", api().startSignProtocol(102).blockingFirst().msg);
    }
}

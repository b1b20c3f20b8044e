/*
 * Builds an SMS-code popup entirely in code. It holds a title bar with a close mark, a line naming
 * the receiving phone, a digit field beside a send-code link, and a full-width confirm button, all
 * in a PopupWindow 85% of the screen wide. Tapping the send-code link disables it and starts a
 * 60-second countdown before calling the SMS listener. Tapping confirm only calls the submit
 * listener, which reads the code through getSmsInputTextView(). The caller sets the listeners and
 * the phone text, then calls showAtLocation; the countdown timer is the one piece of state kept
 * between taps.
 */
package com.sysaza.zqsignlibrary.widget.keyboardview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 输入短信验证码的弹出框：显示手机号、验证码输入框、“获取验证码”按钮（60 秒倒计时）和“确定”按钮。
 * The owner decides what the buttons do through the two listeners. It holds its PopupWindow rather
 * than extending it, so showAtLocation(findViewById(...), ...) has only the View form to pick.
 */
public class PopEnterPassword {

    /**
     * Total countdown length in milliseconds; ticks come every 1000 ms, so the link counts from 60
     * down to 1 before it re-enables.
     */
    private static final long SMS_COUNT_DOWN_MILLIS = 60 * 1000L;

    /**
     * Used for dp conversion and, in the countdown, to stop ticking once the activity is
     * finishing.
     */
    private final Activity mContext;
    private final PopupWindow mPopupWindow;
    private final TextView mTvNumber;
    private final EditText mEtSmsCode;
    private final TextView mTvGetSms;
    private final TextView mTvSubmit;
    /**
     * Null until the send-code link is first tapped; each tap cancels the previous timer before
     * replacing it, so only one countdown updates the link.
     */
    private CountDownTimer mCountDownTimer;

    private OnSubmitClickListener mOnSubmitClickListener;
    private OnSmsClickListener mOnSmsClickListener;

    public PopEnterPassword(final Activity context) {
        // Must be assigned before the first dp() call below, which reads this context's display
        // metrics.
        this.mContext = context;
        this.mPopupWindow = new PopupWindow(context);
        int padding = dp(16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView tvTitle = new TextView(context);
        tvTitle.setText("短信验证");
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        // Width 0 with weight 1 gives the title all the space left over, pushing the close mark to
        // the right edge.
        titleBar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView tvClose = new TextView(context);
        tvClose.setText("×");
        tvClose.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tvClose.setTextColor(Color.parseColor("#999999"));
        tvClose.setPadding(dp(8), 0, dp(8), 0);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses the window; the views, their entered text, the listeners
                // and any running countdown are kept, so a later showAtLocation shows the same
                // state.
                dismiss();
            }
        });
        titleBar.addView(tvClose);
        root.addView(titleBar);

        mTvNumber = new TextView(context);
        mTvNumber.setTextColor(Color.parseColor("#666666"));
        mTvNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams numberLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        numberLp.topMargin = dp(12);
        // Empty until setNumberText is called.
        root.addView(mTvNumber, numberLp);

        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        mEtSmsCode = new EditText(context);
        mEtSmsCode.setHint("请输入验证码");
        mEtSmsCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps the code at 8 characters, and the number input type asks for a digit keyboard.
        mEtSmsCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        mEtSmsCode.setSingleLine(true);
        inputBar.addView(mEtSmsCode, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        mTvGetSms = new TextView(context);
        mTvGetSms.setText("获取验证码");
        mTvGetSms.setTextColor(Color.parseColor("#0470b8"));
        mTvGetSms.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvGetSms.setPadding(dp(10), dp(8), 0, dp(8));
        mTvGetSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown starts before the listener runs, so the link is already disabled
                // even if no listener is set. A disabled view fires no clicks, and the link
                // re-enables only in onFinish.
                startCountDown();
                if (mOnSmsClickListener != null) {
                    mOnSmsClickListener.onSmsClick();
                }
            }
        });
        inputBar.addView(mTvGetSms);
        LinearLayout.LayoutParams inputLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inputLp.topMargin = dp(8);
        root.addView(inputBar, inputLp);

        mTvSubmit = new TextView(context);
        mTvSubmit.setText("确定");
        mTvSubmit.setGravity(Gravity.CENTER);
        mTvSubmit.setTextColor(Color.WHITE);
        mTvSubmit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTvSubmit.setPadding(0, dp(10), 0, dp(10));
        GradientDrawable submitBg = new GradientDrawable();
        submitBg.setColor(Color.parseColor("#0470b8"));
        submitBg.setCornerRadius(dp(4));
        mTvSubmit.setBackground(submitBg);
        // Submit does not read or check the field; an empty code still reaches the listener, which
        // fetches the text itself.
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSubmitClickListener != null) {
                    mOnSubmitClickListener.onSubmitClick();
                }
            }
        });
        LinearLayout.LayoutParams submitLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        submitLp.topMargin = dp(16);
        root.addView(mTvSubmit, submitLp);

        mPopupWindow.setContentView(root);
        // 85% of the screen width in pixels, e.g. a 1080 px wide screen gives 918.
        mPopupWindow.setWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f));
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the code can be typed; the window pans for the keyboard.
        mPopupWindow.setFocusable(true);
        // With a focusable window, a touch outside the popup closes it; the transparent background
        // lets the rounded white root show its own corners.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * parent only supplies the window token, so it must already be attached to a window, such as a
     * view of the showing activity.
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    /**
     * Exposes the window for settings not wrapped here, such as an animation style or a dismiss
     * listener.
     */
    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    /**
     * 显示接收验证码的手机号
     */
    public void setNumberText(String phone) {
        // Null and "" both fall back to the generic wording without a number.
        if (phone == null || phone.length() == 0) {
            mTvNumber.setText("验证码将发送至签署人手机");
        } else {
            mTvNumber.setText("验证码将发送至：" + phone);
        }
    }

    /**
     * 验证码输入框
     */
    public EditText getSmsInputTextView() {
        return mEtSmsCode;
    }

    /**
     * 获取验证码按钮
     */
    public TextView getSmsGetButton() {
        return mTvGetSms;
    }

    public TextView getSubmitButton() {
        return mTvSubmit;
    }

    public void setOnSubmitClickListener(OnSubmitClickListener listener) {
        this.mOnSubmitClickListener = listener;
    }

    public void setOnSmsClickListener(OnSmsClickListener listener) {
        this.mOnSmsClickListener = listener;
    }

    private void startCountDown() {
        // Disabled first so the link takes no further taps while the old timer is replaced.
        mTvGetSms.setEnabled(false);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // CountDownTimer calls onTick right after start(), so the link text changes at once rather
        // than one second later.
        mCountDownTimer = new CountDownTimer(SMS_COUNT_DOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The countdown outlives a closed popup, but not the activity.
                if (mContext.isFinishing()) {
                    cancel();
                    return;
                }
                // Rounds up to whole seconds: 59,990 ms left shows 60 and 1,200 ms shows 2, so a
                // last partial second still reads 1 rather than 0.
                mTvGetSms.setText((millisUntilFinished + 999) / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                mTvGetSms.setEnabled(true);
                // Re-enabling here is the only way the link becomes tappable again after a
                // countdown.
                mTvGetSms.setText("重新获取");
            }
        };
        mCountDownTimer.start();
    }

    private int dp(float value) {
        // Converts dp to pixels for this screen and truncates, e.g. 16 dp at density 2.75 is 44.0,
        // giving 44, and 8 dp at density 1.5 is 12.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }

    public interface OnSubmitClickListener {
        void onSubmitClick();
    }

    public interface OnSmsClickListener {
        void onSmsClick();
    }
}

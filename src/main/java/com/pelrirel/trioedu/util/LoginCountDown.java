/*
 * Drives a resend-code button as a CountDownTimer. While counting, it disables the given TextView,
 * marks it selected and shows the seconds left; on finish, it re-enables the view with resend
 * text. setTextView must be called before start(), because both callbacks use the view without a
 * null check.
 */
package com.pelrirel.trioedu.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

public class LoginCountDown extends CountDownTimer {
    private TextView textView ;
    private Context mContext;

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public LoginCountDown(long millisInFuture, long countDownInterval, Context mContext) {
        super(millisInFuture, countDownInterval);
        this.mContext = mContext;

    }


    @Override
    public void onTick(long millisUntilFinished) {
        textView.setSelected(true);
        textView.setEnabled(false);//设置不可点击
        // Integer division truncates, so 59999 ms left shows as 59.
        textView.setText(String.format("已发送（%ds）",  millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        textView.setSelected(false);
        textView.setEnabled(true);
        textView.setText("重新发送");

    }



}

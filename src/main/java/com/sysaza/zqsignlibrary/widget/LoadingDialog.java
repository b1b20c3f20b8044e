/*
 * Shows a spinner above a line of text in a rounded, translucent dark box, built in code from the
 * message given to the constructor. The two shorter constructors pass theme 0 and the default text
 * "加载中...". The cancel behaviour is set once in the constructor, and the layout is built in
 * onCreate.
 */
package com.sysaza.zqsignlibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：转圈加提示文字。Back dismisses it; a touch outside does not.
 */
public class LoadingDialog extends Dialog {

    private final String mMessage;

    public LoadingDialog(Context context) {
        // With theme 0, Dialog uses the default dialog theme.
        this(context, 0, "加载中...");
    }

    public LoadingDialog(Context context, int themeResId) {
        this(context, themeResId, "加载中...");
    }

    public LoadingDialog(Context context, int themeResId, String message) {
        super(context, themeResId);
        // The message is final and is read only when onCreate builds the views, so the text cannot
        // change after construction.
        this.mMessage = message;
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // onCreate runs when the dialog is first created for showing, so the views are not built
        // before then.
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int padding = dp(context, 20);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        root.setMinimumWidth(dp(context, 120));
        GradientDrawable bg = new GradientDrawable();
        // The alpha byte CC makes the box about 80 % opaque black.
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(dp(context, 8));
        root.setBackground(bg);

        ProgressBar progressBar = new ProgressBar(context);
        // The spinner is a fixed 40 dp square.
        root.addView(progressBar, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));

        TextView tvMessage = new TextView(context);
        tvMessage.setText(mMessage);
        tvMessage.setTextColor(Color.WHITE);
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Puts 10 dp between the spinner and the text.
        lp.topMargin = dp(context, 10);
        root.addView(tvMessage, lp);

        setContentView(root);
    }

    /**
     * Converts dp to pixels with the context's density. The int cast drops fractions.
     */
    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}

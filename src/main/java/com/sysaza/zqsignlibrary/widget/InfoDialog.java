/*
 * Builds a message dialog whose layout is made entirely in code. Builder collects title, message
 * and button text, and create assembles a vertical white panel from them: a bold centred title, a
 * scrolling message, a thin divider and a text button that dismisses the dialog. Sizes are written
 * in dp and converted to pixels with the context's display density. The dialog also closes on a
 * touch outside it. Each create call builds a new dialog from the values set so far.
 */
package com.sysaza.zqsignlibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 信息对话框（合同信息）：标题、正文和一个“确定”按钮，通过 Builder 创建。
 */
public class InfoDialog extends Dialog {

    public InfoDialog(Context context) {
        super(context);
    }

    /**
     * create never uses this constructor, so Builder dialogs always get the default dialog theme.
     */
    public InfoDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context mContext;
        /**
         * Defaults for title and button. A setter given null makes that TextView show empty text.
         */
        private String mTitle = "合同信息";
        /**
         * There is no default message, so a dialog without one shows an empty scroll area.
         */
        private String mMessage;
        private String mButtonText = "确定";

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.mMessage = message;
            return this;
        }

        public Builder setButtonText(String buttonText) {
            this.mButtonText = buttonText;
            return this;
        }

        public InfoDialog create() {
            final InfoDialog dialog = new InfoDialog(mContext);
            // Must come before setContentView. Requesting window features after content is set
            // throws.
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            // The same 16 dp padding is used for the sides, the title top and the message bottom.
            int padding = dp(16);

            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            // Gives the panel a minimum width of 280 dp however short the text is.
            root.setMinimumWidth(dp(280));

            TextView tvTitle = new TextView(mContext);
            tvTitle.setText(mTitle);
            tvTitle.setTextColor(Color.parseColor("#333333"));
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTitle.setGravity(Gravity.CENTER);
            tvTitle.setPadding(padding, padding, padding, dp(8));
            root.addView(tvTitle, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            ScrollView scrollView = new ScrollView(mContext);
            TextView tvMessage = new TextView(mContext);
            tvMessage.setText(mMessage);
            tvMessage.setTextColor(Color.parseColor("#666666"));
            tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvMessage.setLineSpacing(dp(4), 1f);
            tvMessage.setPadding(padding, 0, padding, padding);
            scrollView.addView(tvMessage);
            // Zero height with weight 1 gives the scroll area the height left after the title,
            // divider and button.
            root.addView(scrollView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

            View divider = new View(mContext);
            divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
            // The divider is 1 pixel, not 1 dp, so it stays a hairline at every density.
            root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

            TextView tvButton = new TextView(mContext);
            tvButton.setText(mButtonText);
            tvButton.setTextColor(Color.parseColor("#0470b8"));
            tvButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvButton.setGravity(Gravity.CENTER);
            tvButton.setPadding(padding, dp(12), padding, dp(12));
            tvButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener uses the final dialog captured from create.
                    dialog.dismiss();
                }
            });
            root.addView(tvButton, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }

        /**
         * Example at density 2: dp(16) = 32 and dp(280) = 560. At density 1.5 dp(4) = 6. Fractions
         * are cut off by the int cast.
         */
        private int dp(float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    mContext.getResources().getDisplayMetrics());
        }
    }
}

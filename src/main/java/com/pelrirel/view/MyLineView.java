/*
 * Builds a settings-style row inside this LinearLayout from the view_myline_item layout: an
 * optional left icon, a title, a rounded right-hand text, a right arrow icon, and optional top and
 * bottom divider lines. When the row comes from XML, initAttributeSet copies the styleable
 * attributes into fields, init() looks up the child views, and setData() applies only the values
 * that differ from their defaults. Every setter returns this so calls can be chained, and each one
 * uses child views that only init() assigns. Click callbacks put an int tag on the clicked view
 * before passing it on, so one listener can tell rows apart.
 */
package com.pelrirel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrirel.view.roundView.RoundTextView;
import com.pelrirel.view.utils.DensityUtils;

public class MyLineView extends LinearLayout{


    private LinearLayout llRoot;

    private ImageView ivLeftIcon;
    private TextView tvTextContent;
    /**
     * Both tvRightText and rtContent are looked up from rt_text, so they are the same view and a
     * change through either field shows on the right text.
     */
    RoundTextView tvRightText;
    private ImageView ivRightIcon;
    private View dividerTop;
    private View dividerBottom;
    private String title;
    private int titleColor;
    private int titleSize;
    private int leftDrawable;
    private int rightTextSize;
    private int rightTextColor;
    private int rightTextBg;
    private boolean isShowArrow = true;
    private String rightText = "";
    private int rightDrawable;
    private boolean isLeftArrow;
    private int bottomLineColor;
    private int bottomLineHeight;
    private int topLineColor;
    private int topLineHeight;
    private boolean showDivderBottom;
    private boolean showDividerTop;
    private RoundTextView rtContent;
    private int leftPadding;
    private int leftConentPadding;
    private int rightPadding;
    private int rightContentPadding;



    /**
     * This constructor neither inflates the layout nor looks up children, so init() or one of its
     * overloads must run before any setter.
     */
    public MyLineView(Context context) {
        super(context);
    }
    public MyLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributeSet(attrs);
    }
    /**
     * Colors default to 0 and sizes to 14 or 1, and setData treats exactly these values as unset,
     * so an attribute explicitly set to 0 or 14 behaves as if it were absent.
     */
    private void initAttributeSet(AttributeSet attrs) {
        TypedArray type = getContext().obtainStyledAttributes(attrs, R.styleable.myLineView);
        title = type.getString(R.styleable.myLineView_text);
        titleColor = type.getColor(R.styleable.myLineView_text_color, 0);
        titleSize = type.getInteger(R.styleable.myLineView_text_size, 14);
        leftDrawable = type.getResourceId(R.styleable.myLineView_drawable_left, 0);
        rightTextSize = type.getInteger(R.styleable.myLineView_right_text_size, 14);
        rightTextColor = type.getColor(R.styleable.myLineView_right_text_color, 0);
        rightTextBg = type.getColor(R.styleable.myLineView_right_back_color, 0);
        rightText = type.getString(R.styleable.myLineView_right_text);
        rightDrawable = type.getResourceId(R.styleable.myLineView_drawable_right, 0);
        isShowArrow = type.getBoolean(R.styleable.myLineView_right_arrow, true);
        isLeftArrow = type.getBoolean(R.styleable.myLineView_is_left, true);
        bottomLineColor = type.getColor(R.styleable.myLineView_bottom_line_color, 0);
        bottomLineHeight = type.getInteger(R.styleable.myLineView_bottom_line_height, 1);
        topLineColor = type.getColor(R.styleable.myLineView_top_line_color, 0);
        topLineHeight = type.getInteger(R.styleable.myLineView_top_line_height, 1);
        showDivderBottom = type.getBoolean(R.styleable.myLineView_is_bottomline, false);
        showDividerTop = type.getBoolean(R.styleable.myLineView_is_topline, false);

        // The paddings are read as plain integers and later passed straight to setPadding, so they
        // act as pixels, not dp.
        leftPadding = type.getInteger(R.styleable.myLineView_left_padding, DensityUtils.dp2px(getContext(), 0));
        leftConentPadding = type.getInteger(R.styleable.myLineView_left_content_padding, DensityUtils.dp2px(getContext(), 0));
        rightPadding = type.getInteger(R.styleable.myLineView_right_padding, DensityUtils.dp2px(getContext(), 0));
        rightContentPadding = type.getInteger(R.styleable.myLineView_right_content_padding, DensityUtils.dp2px(getContext(), 0));

        // The TypedArray can be recycled here because every value has already been copied into a
        // field.
        type.recycle();
        // init() must come before setData() because setData writes to the child views that init()
        // finds.
        init();
        setData();
    }

    private void setData() {
        // initMine sets the icon, title and right text, and sets arrow visibility from
        // isShowArrow; its call to showDivider already sees the divider flags read above.
        initMine(leftDrawable, title, rightText);
        // The right drawable is applied only when the arrow is shown, so drawable_right has no
        // effect when right_arrow is false.
        if (isShowArrow && rightDrawable != 0) {
            setIvRightIcon(rightDrawable);
        }

        if (titleColor != 0) {
            setTextContentColor(titleColor);
        }
        // Sizes go through TextView.setTextSize(float), which uses sp; for example, text_size=16
        // gives a 16sp title, while 14 leaves the layout's own size.
        if (titleSize != 14) {
            setTextContentSize(titleSize);
        }
        if (!TextUtils.isEmpty(rightText)) {
            setRightText(rightText);
        }
        if (rightTextSize != 14) {
            setRightTextSize(rightTextSize);
        }
        // attribute colors are already resolved color values, not resource ids
        if (rightTextColor != 0) {
            tvRightText.setTextColor(rightTextColor);
        }
        if (rightTextBg != 0) {
            setRightTextBg();
        }
        if (bottomLineColor != 0) {
            dividerBottom.setBackgroundColor(bottomLineColor);
        }
        // Divider heights are in dp, so bottom_line_height=2 becomes dp2px(2) pixels, and the
        // default of 1 leaves the layout's height.
        if (bottomLineHeight != 1) {
            setDividerBottomHigiht(bottomLineHeight);
        }
        if (topLineColor != 0) {
            dividerTop.setBackgroundColor(topLineColor);
        }
        if (topLineHeight != 1) {
            setDividerTopHigiht(topLineHeight);
        }
        showDivider();
        // Each setPadding call replaces all four sides, so any padding these children had in the
        // layout is replaced by a single-sided value.
        ivLeftIcon.setPadding(leftPadding, 0, 0, 0);
        tvTextContent.setPadding(leftConentPadding,0,0,0);
        ivRightIcon.setPadding(0, 0, rightPadding, 0);
        rtContent.setPadding(0, 0, rightContentPadding, 0);

        // Left icon visibility is set last and defaults to shown, because is_left defaults to
        // true.
        showLeftIcon(isLeftArrow);
    }

    /**
     * Inflation is guarded by llRoot being null, so repeated calls through the overloads and
     * setData inflate only once but look the children up again each time.
     */
    public MyLineView init() {
        if (llRoot == null) {
            LayoutInflater.from(getContext()).inflate(R.layout.view_myline_item, this, true);
        }

        llRoot = (LinearLayout) this.findViewById(R.id.ll_root);

        dividerTop = (View) this.findViewById(R.id.divider_top);
        dividerBottom = (View) this.findViewById(R.id.divider_bottom);

        ivLeftIcon = (ImageView) this.findViewById(R.id.iv_left_icon);
        tvTextContent = (TextView) this.findViewById(R.id.tv_text_content);
        rtContent = (RoundTextView) this.findViewById(R.id.rt_text);
        tvRightText = (RoundTextView) this.findViewById(R.id.rt_text);
        ivRightIcon = (ImageView) this.findViewById(R.id.iv_right_icon);
        return this;
    }

    /**
     * Builds a text-only row: it clears the right text and hides the left icon, but leaves arrow
     * and divider visibility unchanged.
     */
    public MyLineView init(String textContent) {
        init();
        setTextContent(textContent);
        setRightText("");
        showLeftIcon(false);
        return this;
    }

    /**
     * A null or empty textContent keeps the current title, the right text is cleared, and the
     * arrow is always made visible.
     */
    public MyLineView init(int iconRes, String textContent) {
        init();
        showDivider();
        setLeftIcon(iconRes);
        if (!TextUtils.isEmpty(textContent)) {
            setTextContent(textContent);
        }

        setRightText("");

        showArrow(true);


        return this;
    }

    /**
     * The arrow is first forced visible by init(int, String) and then set from isShowArrow, which
     * stays true unless the right_arrow attribute cleared it.
     */
    public MyLineView initMine(int iconRes, String textContent, String textRight) {
        init(iconRes, textContent);
        setRightText(textRight);
        showArrow(isShowArrow);
        return this;
    }

    /**
     * The left and right padding is fixed at 20dp; for example, (10, 12) pads 20dp, 10dp, 20dp and
     * 12dp, each converted to pixels.
     */
    public MyLineView setRootPaddingTopBottom(int paddintTop, int paddintBottom) {
        llRoot.setPadding(DensityUtils.dp2px(getContext(), 20), DensityUtils.dp2px(getContext(), paddintTop), DensityUtils.dp2px(getContext(), 20), DensityUtils.dp2px(getContext(), paddintBottom));
        return this;
    }

    /**
     * The top and bottom padding is fixed at 15dp; the first argument is applied as left padding
     * and the second as right padding, both in dp.
     */
    public MyLineView setRootPaddingLeftRight(int paddintTop, int paddintRight) {
        llRoot.setPadding(DensityUtils.dp2px(getContext(), paddintTop), DensityUtils.dp2px(getContext(), 15), DensityUtils.dp2px(getContext(), paddintRight), DensityUtils.dp2px(getContext(), 15));
        return this;
    }

    /**
     * Visibility comes only from the is_topline and is_bottomline flags, which only attributes
     * set, so rows created in code always hide both dividers.
     */
    public MyLineView showDivider() {
        if (showDividerTop) {
            dividerTop.setVisibility(View.VISIBLE);
        } else {
            dividerTop.setVisibility(View.GONE);
        }
        if (showDivderBottom) {
            dividerBottom.setVisibility(View.VISIBLE);
        } else {
            dividerBottom.setVisibility(View.GONE);
        }

        return this;
    }

    /**
     * The argument is resolved as a color resource id, unlike the attribute colors in setData,
     * which are applied directly.
     */
    public MyLineView setDividerTopColor(int dividerTopColorRes) {
        dividerTop.setBackgroundColor(getResources().getColor(dividerTopColorRes));
        return this;
    }

    /**
     * Changing the height relies on the divider already having layout params, which inflation
     * supplies, and setLayoutParams then triggers a new layout.
     */
    public MyLineView setDividerTopHigiht(int dividerTopHigihtDp) {
        ViewGroup.LayoutParams layoutParams = dividerTop.getLayoutParams();
        layoutParams.height = DensityUtils.dp2px(getContext(), dividerTopHigihtDp);
        dividerTop.setLayoutParams(layoutParams);
        return this;
    }

    public MyLineView setDividerBottomColor(int dividerBottomColorRes) {
        dividerBottom.setBackgroundColor(getResources().getColor(dividerBottomColorRes));
        return this;
    }

    public MyLineView setDividerBottomHigiht(int dividerBottomHigihtDp) {
        ViewGroup.LayoutParams layoutParams = dividerBottom.getLayoutParams();
        layoutParams.height = DensityUtils.dp2px(getContext(), dividerBottomHigihtDp);
        dividerBottom.setLayoutParams(layoutParams);
        return this;
    }


    public MyLineView setLeftIcon(int iconRes) {
        ivLeftIcon.setImageResource(iconRes);
        return this;
    }

    public MyLineView showLeftIcon(boolean showLeftIcon) {
        if (showLeftIcon) {
            ivLeftIcon.setVisibility(View.VISIBLE);
        } else {
            ivLeftIcon.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Both dimensions are converted from dp; for example, (24, 24) sets both width and height to
     * dp2px(24).
     */
    public MyLineView setLeftIconSize(int widthDp, int heightDp) {
        ViewGroup.LayoutParams layoutParams = ivLeftIcon.getLayoutParams();
        layoutParams.width = DensityUtils.dp2px(getContext(), widthDp);
        layoutParams.height = DensityUtils.dp2px(getContext(), heightDp);
        ivLeftIcon.setLayoutParams(layoutParams);
        return this;
    }

    public MyLineView setTextContent(String textContent) {
        tvTextContent.setText(textContent);
        return this;
    }

    /**
     * The argument is passed to setTextColor as a color value without a resource lookup, which is
     * the same way setData applies the attribute color.
     */
    public MyLineView setTextContentColor(int colorRes) {
        tvTextContent.setTextColor(colorRes);
        return this;
    }

    public MyLineView setTextContentSize(int textSizeSp) {
        tvTextContent.setTextSize(textSizeSp);
        return this;
    }

    public MyLineView setRightText(String rightText) {
        tvRightText.setText(rightText);
        return this;
    }

    /**
     * The argument here is a resource id resolved through getResources().getColor, unlike
     * setTextContentColor.
     */
    public MyLineView setRightTextColor(int colorRes) {
        tvRightText.setTextColor(getResources().getColor(colorRes));
        return this;
    }

    public MyLineView setRightTextSize(int textSize) {
        tvRightText.setTextSize(textSize);
        return this;
    }
    /**
     * Uses the rightTextBg field, which only the right_back_color attribute sets, and applies it
     * through the RoundTextView's getDelegate().
     */
    public MyLineView setRightTextBg() {
        tvRightText.getDelegate().setBackgroundColor(rightTextBg);
        return this;
    }

    public MyLineView showArrow(boolean showArrow) {
        if (showArrow) {
            ivRightIcon.setVisibility(View.VISIBLE);
        } else {
            ivRightIcon.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Changes only the image; whether it shows is decided by showArrow.
     */
    public MyLineView setIvRightIcon(int iconRes) {
        ivRightIcon.setImageResource(iconRes);
        return this;
    }

    public ImageView getIvRightIcon() {
        return ivRightIcon;
    }

    /**
     * The tag is written at click time, replacing any earlier tag on llRoot, and the listener
     * receives llRoot rather than this view; a second call replaces the first listener.
     */
    public MyLineView setOnRootClickListener(final OnRootClickListener onRootClickListener, final int tag) {
        llRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                llRoot.setTag(tag);
                onRootClickListener.onRootClick(llRoot);
            }
        });

        return this;
    }

    /**
     * As with the root listener, the tag is set when clicked and the arrow ImageView itself is
     * passed to the callback.
     */
    public MyLineView setOnArrowClickListener(final OnArrowClickListener onArrowClickListener, final int tag) {
        ivRightIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ivRightIcon.setTag(tag);
                onArrowClickListener.onArrowClick(ivRightIcon);
            }
        });

        return this;
    }


    public interface OnRootClickListener {
        public void onRootClick(View view);
    }

    public interface OnArrowClickListener {
        public void onArrowClick(View view);
    }

}

/*
 * Backs a ViewPager with a list of CardItem and builds each page's view in code. Each page is a
 * bordered white card holding a scrolling column of hint, title, content and an optional picture.
 * instantiateItem adds the built view to the container and returns that view as the page key;
 * isViewFromObject compares keys by identity, and destroyItem removes the view. Edits made through
 * addCardItem or clearCarItem appear only after notifyDataSetChanged, and getItemPosition then
 * makes every page rebuild.
 */
package com.sysaza.zqsignlibrary.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sysaza.zqsignlibrary.mvp.model.entity.CardItem;
import com.sysaza.zqsignlibrary.utils.Base64Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 签名验证卡片：每张卡片显示一个电子签名的提示、标题、签署信息和签名图片。
 * The picture is a web address (loaded with Glide) or Base64 image data.
 */
public class CardPagerAdapter extends PagerAdapter {

    /**
     * Page data in display order; the pager's positions index straight into it.
     */
    private final List<CardItem> mData = new ArrayList<>();

    public void addCardItem(CardItem item) {
        mData.add(item);
    }

    public void clearCarItem() {
        mData.clear();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public CardItem getCardItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt on notifyDataSetChanged, as the list may have been replaced.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = buildCard(container.getContext(), mData.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private View buildCard(Context context, CardItem item) {
        int padding = dp(context, 16);

        FrameLayout cardView = new FrameLayout(context);
        GradientDrawable cardBg = new GradientDrawable();
        cardBg.setColor(Color.WHITE);
        cardBg.setCornerRadius(dp(context, 8));
        // The stroke is clamped to at least 1 px, because dp(0.5) at density 1.5 is 0.75 and
        // truncates to 0.
        cardBg.setStroke(Math.max(1, dp(context, 0.5f)), Color.parseColor("#E5E5E5"));
        cardView.setBackground(cardBg);
        int margin = dp(context, 8);
        // This padding keeps the scroll view inside the rounded, stroked edge of the card.
        cardView.setPadding(margin, margin, margin, margin);

        ScrollView scrollView = new ScrollView(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        scrollView.addView(content);
        cardView.addView(scrollView);

        // The hint row is left out when the hint is null or empty. Title and content are always
        // added, shown as empty text when null.
        if (!TextUtils.isEmpty(item.getHint())) {
            content.addView(text(context, item.getHint(), 12, "#999999", false));
        }
        TextView tvTitle = text(context, item.getTitle(), 16, "#333333", true);
        tvTitle.setPadding(0, dp(context, 6), 0, dp(context, 6));
        content.addView(tvTitle);
        content.addView(text(context, item.getContent(), 14, "#666666", false));

        Bitmap bitmap = null;
        String pic = item.getPic();
        if (!TextUtils.isEmpty(pic)) {
            ImageView ivPic = new ImageView(context);
            ivPic.setAdjustViewBounds(true);
            ivPic.setScaleType(ImageView.ScaleType.FIT_START);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, dp(context, 80));
            lp.topMargin = dp(context, 6);
            content.addView(ivPic, lp);
            if (pic.startsWith("http://") || pic.startsWith("https://")) {
                Glide.with(context).load(pic).into(ivPic);
            } else {
                // If decoding yields no bytes, or BitmapFactory cannot decode them and returns
                // null, the image slot stays empty but still takes its 80 dp.
                byte[] bytes = Base64Utils.decode(pic);
                if (bytes != null && bytes.length > 0) {
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
                if (bitmap != null) {
                    ivPic.setImageBitmap(bitmap);
                }
            }
        }
        return cardView;
    }

    /**
     * Builds one text row: size in sp, colour parsed from a hex string (parseColor throws on a
     * malformed one), 3 dp extra line spacing, and bold on request.
     */
    private static TextView text(Context context, String text, int sp, String color, boolean bold) {
        TextView tv = new TextView(context);
        tv.setText(text == null ? "" : text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(Color.parseColor(color));
        tv.setLineSpacing(dp(context, 3), 1f);
        if (bold) {
            tv.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return tv;
    }

    /**
     * Truncates rather than rounds, unlike DensityUtils.dp2px; for example, 0.5 dp at density 1.5
     * gives 0.
     */
    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}

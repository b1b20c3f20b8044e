/*
 * Backs a tag layout with a list it owns. getView reuses a recycled TextView when one is given, or
 * builds one in code, and only sets its text. Colours come from state lists keyed on the view's
 * selected flag, which this adapter never sets, so whatever selects the view decides its look.
 * Both list methods end by notifying observers.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrirel.trioedu.bean.QaTagBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags for a FlowTagLayout: one rounded text view per item. A QaTagBean shows its label name,
 * anything else its string form. A selected (checked) tag is blue on light blue, others grey.
 */
public class TagAdapter<T> extends BaseAdapter {

    /**
     * Text and background colours for the plain and selected states, parsed once and shared by
     * every instance.
     */
    private static final int NORMAL_TEXT = Color.parseColor("#666666");
    private static final int SELECTED_TEXT = Color.parseColor("#2772FF");
    private static final int NORMAL_BG = Color.parseColor("#F7F7F7");
    private static final int SELECTED_BG = Color.parseColor("#E9F0FF");

    private final Context mContext;
    private final List<T> mDataList;

    public TagAdapter(Context context) {
        this.mContext = context;
        this.mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public T getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an id names a place in the list, not a particular item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled TextView keeps its padding and backgrounds, so only its text is replaced.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : createTagView();
        textView.setText(textOf(mDataList.get(position)));
        return textView;
    }

    private String textOf(T item) {
        if (item instanceof QaTagBean) {
            return ((QaTagBean) item).getLabelName();
        }
        // String.valueOf turns a null item into the text "null".
        return String.valueOf(item);
    }

    private TextView createTagView() {
        float density = mContext.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(mContext);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // Padding is 12 dp across and 5 dp down, converted by density and truncated; at density
        // 2.75 that gives 33 px and 13 px.
        int h = (int) (12 * density);
        int v = (int) (5 * density);
        textView.setPadding(h, v, h, v);
        // The selected state comes first because the first matching entry wins and the empty state
        // matches every view. With the order swapped, tags would never turn blue.
        textView.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{SELECTED_TEXT, NORMAL_TEXT}));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, roundRect(SELECTED_BG, density));
        background.addState(new int[]{}, roundRect(NORMAL_BG, density));
        textView.setBackground(background);
        return textView;
    }

    private static GradientDrawable roundRect(int color, float density) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // The corner radius is 15 dp, for example 45 px at density 3.
        drawable.setCornerRadius(15 * density);
        return drawable;
    }

    /**
     * Replaces the items with the list (null clears them) and redraws.
     */
    public void clearAndAddAll(List<T> datas) {
        mDataList.clear();
        if (datas != null) {
            mDataList.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the list to the items and redraws.
     */
    public void onlyAddAll(List<T> datas) {
        // A null list appends nothing, but observers are still told that the data changed.
        if (datas != null) {
            mDataList.addAll(datas);
        }
        notifyDataSetChanged();
    }
}

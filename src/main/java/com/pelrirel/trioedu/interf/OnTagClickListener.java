/*
 * Click listener for tags in a FlowTagLayout that receives the layout, the clicked view and that
 * tag's position.
 */
package com.pelrirel.trioedu.interf;

import android.view.View;

import com.pelrirel.trioedu.widget.FlowTagLayout;

/**
 * TagCloud的点击监听器, 可获得点击的标签的内容, 和其在容器中的位置
 */
public interface OnTagClickListener {

    void onItemClick(FlowTagLayout parent, View view, int position);

}

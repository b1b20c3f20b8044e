/*
 * Selection listener for FlowTagLayout that is called with the layout and an Integer list
 * describing the current selection.
 */
package com.pelrirel.trioedu.interf;

import com.pelrirel.trioedu.widget.FlowTagLayout;

import java.util.List;

public interface OnTagSelectListener {

    /**
     * 可获得已经选中的标签
     * @param parent
     * @param selectedList
     */
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);

}

/*
 * Click listener for list items that receives the clicked view and its position.
 */
package com.pelrirel.trioedu.interf;

import android.view.View;

public interface IRecyclerViewItemClick {

    void OnItemClick(View view, int position);
}

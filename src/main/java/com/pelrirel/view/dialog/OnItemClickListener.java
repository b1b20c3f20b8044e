package com.pelrirel.view.dialog;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * <p>{@link OnItemClickListener} interface helps to bind a view to dialog item click event.</p>
 */
public interface OnItemClickListener {

  /**
   * Called when the item in the list has been clicked.
   *
   * @param dialogPlus {@link DialogPlus} instance
   * @param item       the item that was clicked
   * @param view       the view that was clicked
   * @param position   dialog position
   */
  void onItemClick(@NonNull DialogPlus dialogPlus, @NonNull Object item, @NonNull View view, int position);

}

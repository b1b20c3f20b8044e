package com.pelrirel.view.dialog;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * <p>{@link OnHolderListener} interface helps to bind a view to holder event.</p>
 */
public interface OnHolderListener {

  /**
   * Called when the item in the list has been clicked.
   *
   * @param item     the item that was clicked
   * @param view     the view that was clicked
   * @param position dialog position
   */
  void onItemClick(@NonNull Object item, @NonNull View view, int position);

}

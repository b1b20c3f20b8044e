package com.pelrirel.view.dialog;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * <p>{@link OnClickListener} interface is used to bind a view to dialog click event</p>
 */
public interface OnClickListener {

  /**
   * Called when a view has been clicked.
   *
   * @param dialog {@link DialogPlus} instance
   * @param view   the view that was clicked
   */
  void onClick(@NonNull DialogPlus dialog, @NonNull View view);
}

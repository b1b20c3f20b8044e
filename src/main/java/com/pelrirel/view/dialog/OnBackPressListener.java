package com.pelrirel.view.dialog;

import android.support.annotation.NonNull;

/**
 * <p>{@link OnBackPressListener} interface helps to bind a view to dialog back press event.</p>
 */
public interface OnBackPressListener {

  /**
   * Called when the dialog has been backed.
   *
   * @param dialogPlus {@link DialogPlus} instance
   */
  void onBackPressed(@NonNull DialogPlus dialogPlus);

}

package com.pelrirel.view.dialog;

import android.support.annotation.NonNull;

/**
 * <p>{@link OnCancelListener} interface helps to bind a view to dialog cancel event.</p>
 */
public interface OnCancelListener {

  /**
   * Called when the dialog has been canceled.
   *
   * @param dialogPlus {@link DialogPlus} instance
   */
  void onCancel(@NonNull DialogPlus dialogPlus);

}

package com.pelrirel.view.dialog;

import android.support.annotation.NonNull;

/**
 * <p>{@link OnDismissListener} interface is used to bind a view to dialog dismiss event</p>
 */
public interface OnDismissListener {

  /**
   * Called when a view has been canceled / dismiss.
   *
   * @param dialog {@link DialogPlus} instance
   */
  void onDismiss(@NonNull DialogPlus dialog);
}

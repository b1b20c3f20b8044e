package com.pelrirel.view.dialog;

import android.support.annotation.NonNull;
import android.widget.BaseAdapter;

/**
 * <p>{@link HolderAdapter} interface which extends {@link Holder} interface.
 * It adds ability to provide {@link OnHolderListener} and {@link BaseAdapter} to it.</p>
 */
public interface HolderAdapter extends Holder {

  /**
   * Provide {@link BaseAdapter} as a parameter to this method.
   *
   * @param adapter adapter parameter
   */
  void setAdapter(@NonNull BaseAdapter adapter);

  /**
   * Provide {@link OnHolderListener} as a parameter to this method.
   *
   * @param listener listener
   */
  void setOnItemClickListener(OnHolderListener listener);
}

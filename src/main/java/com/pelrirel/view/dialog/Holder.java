package com.pelrirel.view.dialog;

import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * <p>Base {@link Holder} interface which defines all the views of {@link DialogPlus}.</p>
 */
public interface Holder {

  /**
   * Provide an entry point to add a header to the dialog(on top).
   *
   * @param view header
   */
  void addHeader(@NonNull View view);

  /**
   * Provide an entry point to add a header to the dialog by telling it if it should be added on top or not.
   *
   * @param view
   * @param isOnTop
   */
  void addHeader(@NonNull View view, boolean isOnTop);

  /**
   * Provide an entry point to add a footer to the dialog (at the bottom of the dialog).
   *
   * @param view footer
   */
  void addFooter(@NonNull View view);

  /**
   * Provide an entry point to add a footer to the dialog (at the bottom of the dialog) by telling it if it should be added on bottom or not.
   *
   * @param view
   * @param isOnBottom
   */
  void addFooter(@NonNull View view, boolean isOnBottom);

  /**
   * Returns the {@link Holder#getFooter info} of the dialog.
   *
   * @return inflated layout
   */
  @Nullable View getFooter();

  /**
   * Returns the {@link Holder#getHeader info} of the dialog.
   *
   * @return inflated layout
   */
  @Nullable View getHeader();

  /**
   * Button listener should be attached to {@param view} by the implementation on this method.
   *
   * @param inflater
   * @param parent
   * @return inflated view
   */
  @NonNull View getView(@NonNull LayoutInflater inflater, ViewGroup parent);

  /**
   * Returns the {@link Holder#getInflatedView info} of the dialog.
   * While actual animation child view is not yet inflated, inflated layout is returned.
   * If there is a child view, inflated layout is given. If not, root view is considered
   * as inflated view.
   *
   * @return inflated layout
   */
  @NonNull View getInflatedView();


  void setOnKeyListener(View.OnKeyListener keyListener);

  void setBackgroundResource(@ColorRes int resourceId);
}

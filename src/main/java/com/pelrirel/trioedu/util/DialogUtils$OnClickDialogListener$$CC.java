/*
 * Static no-op clickCancel and clickOk for an OnClickDialogListener; both ignore the argument.
 */
package com.pelrirel.trioedu.util;

public abstract class DialogUtils$OnClickDialogListener$$CC {
  public static void clickCancel(DialogUtils.OnClickDialogListener listener) {}

  public static void clickOk(DialogUtils.OnClickDialogListener listener) {}
}

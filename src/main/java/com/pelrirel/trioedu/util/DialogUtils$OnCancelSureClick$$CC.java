/*
 * Static no-op clickCancel for an OnCancelSureClick; the argument is ignored.
 */
package com.pelrirel.trioedu.util;

public abstract class DialogUtils$OnCancelSureClick$$CC {
  public static void clickCancel(DialogUtils.OnCancelSureClick click) {}
}

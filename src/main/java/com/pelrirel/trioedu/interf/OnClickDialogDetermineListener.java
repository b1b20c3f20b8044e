/*
 * Confirm-button listener for a dialog that receives a key id together with a content string.
 */
package com.pelrirel.trioedu.interf;

public interface OnClickDialogDetermineListener {

    public void sureButton(int keyId, String content);

}

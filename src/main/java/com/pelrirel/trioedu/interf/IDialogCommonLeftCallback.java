/*
 * Single-method listener, invoked when a dialog's left button is clicked.
 */
package com.pelrirel.trioedu.interf;

public interface IDialogCommonLeftCallback {

    /**
     * 左边按钮点击监听
     */
    void OnLeftBtnClick();

}

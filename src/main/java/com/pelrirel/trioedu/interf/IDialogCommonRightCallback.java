/*
 * Single-method listener, invoked when a dialog's right button is clicked.
 */
package com.pelrirel.trioedu.interf;

public interface IDialogCommonRightCallback {

    /**
     * 右边按钮点击监听
     */
    void OnRightBtnClick();

}

/*
 * Declares empty Model and View interfaces adding nothing to IModel and IBaseView.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;

public interface MyOrderContract {
    interface Model extends IModel {

    }

    interface View extends IBaseView {

    }
}

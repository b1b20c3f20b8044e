/*
 * Pairs a View and a Model that add no members to IBaseView and IModel.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;

public interface CouponContract {
    interface View extends IBaseView{

    }

    interface Model extends IModel{


    }
}

/*
 * Pairs a View and a Model that declare nothing beyond IBaseView and IModel.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;

public interface CourseCatalogContract {
    interface View extends IBaseView{

    }

    interface Model extends IModel{


    }
}

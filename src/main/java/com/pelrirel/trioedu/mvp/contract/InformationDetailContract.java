package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;

public interface InformationDetailContract {
    interface View extends IBaseView{

    }

    interface Model extends IModel{


    }
}

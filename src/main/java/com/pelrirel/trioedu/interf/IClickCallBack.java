package com.pelrirel.trioedu.interf;

/**
 * IClickCallBack
 */
public interface IClickCallBack {

    /**
     * a按钮的callBack
     * */
    void callBack(int state, int id, String answer);


}

package com.pelrirel.trioedu.interf;

//控制输入面板在EditText外部点击是否隐藏
public interface IEditTextAutomaticHide {

}

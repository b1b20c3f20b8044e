package com.pelrirel.trioedu.interf;

// 绘制成系统自带的布局(非全屏)
public interface IUnimmersive {

}

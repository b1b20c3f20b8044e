/*
 * A button asks this interface for darker, lighter and pressed shades of its base colour, and
 * whether press and gradient effects are on.
 */
package com.pelrirel.trioedu.widget.upgrade;

/**
 * 该接口提供了修改按钮颜色的方案
 */

public interface ButtonController {

    int getDarkerColor(int color);//按钮即将进入按压状态，需要一个和原本颜色不一样的颜色

    int getLighterColor(int color);//按钮即将进入按压状态，需要一个和原本颜色不一样的颜色

    int getPressedColor(int color);//获取按钮按压时的颜色

    boolean enablePress();//是否启用按压效果

    boolean enableGradient();//是否使用渐变
}

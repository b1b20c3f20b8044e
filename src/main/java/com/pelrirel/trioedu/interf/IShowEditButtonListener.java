package com.pelrirel.trioedu.interf;

/**
 * IShowEditButtonListener
 */
public interface IShowEditButtonListener {

    /**
     * 设置是否显示编辑按钮
     */
    void setEditButtonShow(int SHOW_RUESTION);
}

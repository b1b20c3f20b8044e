/*
 * Fetches a page of ChapterBean items through an Observable of a BaseBean-wrapped list and hands
 * the View either the unwrapped list or a failure signal.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.ChapterBean;

import io.reactivex.Observable;

import java.util.List;

public interface MockExamActivityContract {
    interface Model extends IModel {
        Observable<BaseBean<List<ChapterBean>>> getMockExamList(int page, int limit);
    }


    interface View extends IBaseView {
        void returnMockExamList(List<ChapterBean> chapterBeanList);
        /**
         * Takes no argument, so the view has no server message to show.
         */
        void returnMockExamfail();

    }
}

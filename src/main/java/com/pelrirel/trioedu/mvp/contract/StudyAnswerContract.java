/*
 * Loads a paged ChapterBean exercise list filtered by categoryId and type, and an argument-free
 * ItemBankBean list, both as Observables of BaseBean-wrapped lists. The View gets the unwrapped
 * rows for each; only the exercise list has a failure callback, and it carries no message.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.ChapterBean;
import com.pelrirel.trioedu.bean.ItemBankBean;

import io.reactivex.Observable;

import java.util.List;

public interface StudyAnswerContract {
    interface Model extends IModel {
        Observable<BaseBean<List<ChapterBean>>> getTikuUserExerciseList(int categoryId, int type, int pageNumber, int pageSize);
        Observable<BaseBean<List<ItemBankBean>>> getItemBankList();
    }

    interface View extends IBaseView {
        void returnTikuUserExerciseList(List<ChapterBean> rows);
        void returnTikuUserExercisefail();
        void returnItemBankList(List<ItemBankBean> rows);

    }
}

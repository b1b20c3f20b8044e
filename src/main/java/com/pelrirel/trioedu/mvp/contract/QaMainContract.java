/*
 * Runs a keyword search that returns paged SearchResultBean data and loads recommended labels,
 * both as Observables of BaseBean. Search has success and no-argument failure callbacks; the label
 * list has only a success callback.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.BaseListBean;
import com.pelrirel.trioedu.bean.SearchRecommendBean;
import com.pelrirel.trioedu.bean.SearchResultBean;

import io.reactivex.Observable;

import java.util.List;

public interface QaMainContract {
    interface Model extends IModel {
        /**
         * Has the same nested BaseListBean shape as the other Qa contracts' reply lists.
         */
        Observable<BaseBean<BaseListBean<SearchResultBean>>> loadSearchResult(int page, int limit, String key);
        Observable<BaseBean<List<SearchRecommendBean>>> loadLabelRecommend();
    }

    interface View extends IBaseView {
        void returnLoadLabelRecommend(List<SearchRecommendBean> labels);
        void returnLoadSearchSuccess(BaseListBean<SearchResultBean> result);
        void returnLoadSearchFailed();

    }
}

/*
 * Declares the two roles of a paged list screen: the model returns an Observable of wrapped
 * TikuListBean lists, and the view receives either a loaded page with its page number or a failure
 * message.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.TikuListBean;

import io.reactivex.Observable;

import java.util.List;

public interface TikuListContract {

	interface View extends IBaseView {

		// 加载列表
		void loadListOk(List<TikuListBean> data, int pageNum, boolean isFirstPage);

		void loadListFailed(String msg);

	}

	interface Model extends IModel {

		Observable<BaseBean<List<TikuListBean>>> loadList(String tikuId, String searchName);

	}

}

/*
 * Pairs a model that fetches a raw ResponseBody with a view that receives either the resulting
 * File or a failure signal that carries no details.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.ResponseBody;

public interface UpGradeContract {

	interface View extends IBaseView {

		void returnDownloadFile(File file);

		void returnDownloadFailed();
	}

	interface Model extends IModel {

		Observable<ResponseBody> loadUpGradeUrl();

	}

}

/*
 * Callback that plays the recording of one lecture, taken from a catalog chapter's lecture list.
 */
package com.pelrirel.trioedu.interf;

import com.pelrirel.trioedu.bean.CourseCatalogPassageBean;

public interface ICourseCatalogRecordPlay {

    void playRecordVideo(CourseCatalogPassageBean.ChapterListBean.LectureListBean lectureBean);
}

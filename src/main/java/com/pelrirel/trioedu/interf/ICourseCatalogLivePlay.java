/*
 * Callback that starts playback of one live entry from a course catalog.
 */
package com.pelrirel.trioedu.interf;

import com.pelrirel.trioedu.bean.CourseCatalogLiveBean;

public interface ICourseCatalogLivePlay {

    void playLiveVideo(CourseCatalogLiveBean.LiveBean liveBean);
}

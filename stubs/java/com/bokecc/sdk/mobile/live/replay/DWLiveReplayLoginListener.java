/*
 * Stand-in for the bokecc live SDK (not served): the outcome of a replay login. Own code written
 * from the app's callers.
 */
package com.bokecc.sdk.mobile.live.replay;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;

public interface DWLiveReplayLoginListener {

    void onException(DWLiveException exception);

    void onLogin(TemplateInfo templateInfo);
}

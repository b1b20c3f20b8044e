/*
 * Stand-in for the ProgressManager library (not served): hears how far a response body has been
 * read, on the main thread. Own code written from the app's callers.
 */
package me.jessyan.progressmanager;

import me.jessyan.progressmanager.body.ProgressInfo;

public interface ProgressListener {

    void onProgress(ProgressInfo progressInfo);

    /** id is the ProgressInfo id of the transfer that failed. */
    void onError(long id, Exception e);
}

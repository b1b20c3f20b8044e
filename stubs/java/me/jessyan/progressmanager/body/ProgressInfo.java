/*
 * Stand-in for the ProgressManager library (not served): the state of one response body being
 * read. Own code written from the app's callers.
 */
package me.jessyan.progressmanager.body;

public class ProgressInfo {

    private final long id;
    private long currentBytes;
    private long contentLength;
    private boolean finish;

    public ProgressInfo(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public long getCurrentbytes() {
        return currentBytes;
    }

    public long getContentLength() {
        return contentLength;
    }

    public boolean isFinish() {
        return finish;
    }

    /** Percent read, 0..100; 100 once finished, 0 while the length is unknown. */
    public int getPercent() {
        if (finish) {
            return 100;
        }
        if (contentLength <= 0) {
            return 0;
        }
        return (int) (currentBytes * 100 / contentLength);
    }

    void setCurrentbytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    void setFinish(boolean finish) {
        this.finish = finish;
    }

    /** A snapshot for delivery to another thread. */
    ProgressInfo copy() {
        ProgressInfo info = new ProgressInfo(id);
        info.currentBytes = currentBytes;
        info.contentLength = contentLength;
        info.finish = finish;
        return info;
    }
}

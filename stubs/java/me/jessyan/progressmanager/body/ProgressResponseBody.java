/*
 * Stand-in for the ProgressManager library (not served): a response body that tells listeners, on
 * the main thread, how many bytes have been read. Own code written from the app's callers.
 */
package me.jessyan.progressmanager.body;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.List;

import me.jessyan.progressmanager.ProgressListener;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    /** At most one report per this many milliseconds while reading, plus the last one. */
    private static final long REFRESH_MS = 150;

    private final ResponseBody mDelegate;
    private final List<ProgressListener> mListeners;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ProgressInfo mInfo = new ProgressInfo(SystemClock.elapsedRealtime());
    private BufferedSource mSource;

    public ProgressResponseBody(ResponseBody delegate, List<ProgressListener> listeners) {
        mDelegate = delegate;
        mListeners = listeners;
    }

    @Override
    public MediaType contentType() {
        return mDelegate.contentType();
    }

    @Override
    public long contentLength() {
        return mDelegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (mSource == null) {
            mSource = Okio.buffer(wrap(mDelegate.source()));
        }
        return mSource;
    }

    private Source wrap(Source source) {
        return new ForwardingSource(source) {
            private long lastReport;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read;
                try {
                    read = super.read(sink, byteCount);
                } catch (IOException e) {
                    reportError(e);
                    throw e;
                }
                if (mInfo.getContentLength() == 0) {
                    mInfo.setContentLength(contentLength());
                }
                if (read == -1) {
                    if (!mInfo.isFinish()) {
                        mInfo.setFinish(true);
                        report();
                    }
                } else {
                    // Only the running byte total is kept here; the library's body also records
                    // the bytes and time of each interval, so its ProgressInfo can report a speed.
                    mInfo.setCurrentbytes(mInfo.getCurrentbytes() + read);
                    long now = SystemClock.elapsedRealtime();
                    boolean complete = mInfo.getContentLength() > 0 && mInfo.getCurrentbytes() >= mInfo.getContentLength();
                    if (complete) {
                        mInfo.setFinish(true);
                    }
                    // The report interval is fixed at 150 ms in this stub; in the library it
                    // defaults to 150 ms and can be changed through ProgressManager.
                    if (complete || now - lastReport >= REFRESH_MS) {
                        lastReport = now;
                        report();
                    }
                }
                return read;
            }
        };
    }

    private void report() {
        final ProgressInfo snapshot = mInfo.copy();
        for (final ProgressListener listener : mListeners) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onProgress(snapshot);
                }
            });
        }
    }

    private void reportError(final Exception e) {
        final long id = mInfo.getId();
        for (final ProgressListener listener : mListeners) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(id, e);
                }
            });
        }
    }
}

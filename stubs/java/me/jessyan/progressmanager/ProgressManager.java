/*
 * Stand-in for the ProgressManager library (not served): with(builder) adds an OkHttp network
 * interceptor that wraps the response body of any request whose URL has listeners, so they hear
 * the real read progress of that body. Own code written from the app's callers.
 */
package me.jessyan.progressmanager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.progressmanager.body.ProgressResponseBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public final class ProgressManager {

    private static volatile ProgressManager sInstance;

    private final Map<String, List<ProgressListener>> mResponseListeners = new HashMap<>();

    private final Interceptor mInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return wrapResponseBody(chain.proceed(chain.request()));
        }
    };

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        if (sInstance == null) {
            synchronized (ProgressManager.class) {
                if (sInstance == null) {
                    sInstance = new ProgressManager();
                }
            }
        }
        return sInstance;
    }

    /** Lets the client built from this builder report download progress. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(mInterceptor);
    }

    /** Listens to the response bodies of requests to exactly this URL. */
    public void addResponseListener(String url, ProgressListener listener) {
        synchronized (mResponseListeners) {
            List<ProgressListener> listeners = mResponseListeners.get(url);
            if (listeners == null) {
                listeners = new ArrayList<>();
                mResponseListeners.put(url, listeners);
            }
            listeners.add(listener);
        }
    }

    public Response wrapResponseBody(Response response) {
        if (response == null || response.body() == null) {
            return response;
        }
        String url = response.request().url().toString();
        List<ProgressListener> listeners;
        synchronized (mResponseListeners) {
            List<ProgressListener> found = mResponseListeners.get(url);
            listeners = found == null ? null : new ArrayList<>(found);
        }
        if (listeners == null || listeners.isEmpty()) {
            return response;
        }
        return response.newBuilder().body(new ProgressResponseBody(response.body(), listeners)).build();
    }
}

package com.pelrirel.trioedu.service;

import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.pelrirel.base.integration.EventBusManager;
import com.pelrirel.trioedu.bean.DownLoadMessage;
import com.pelrirel.trioedu.bean.db.VideoInfo;
import com.pelrirel.trioedu.manage.DownVideoManage;
import com.pelrirel.trioedu.util.CommonUtils;
import com.telrero.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.litepal.LitePal;

/**
 * Caches lecture videos on the device. A queued video (intent extra "EXTRA_VIDEO", a VideoInfo
 * whose videoFileId names the lecture's video) gets a LitePal VideoInfo row; at most three
 * download at once, the rest wait. Each file is fetched over HTTP from the address the server
 * gives lecture videos ({@code {base}vod/{videoFileId}}, base = system property trioedu.api, by
 * default http://127.0.0.1:8765/) into {@link CommonUtils#getFilePath(Context)}, resuming a
 * partial file when the server answers a range request. Row states: 5 waiting, 4 downloading,
 * 3 stopped (paused or failed), 1 done. Progress is the file's length on disk against
 * totalFileSize. Every change is announced with a {@link DownLoadMessage} on the event bus: 2
 * progress or queue change, 1 finished, 3 stopped, 4 deleted.
 *
 * <p>The queue lives in this class's static state and runs on background threads, so
 * {@link #enqueueWork} works from any context; the Service only hands intents sent to it to the
 * same queue.
 */
public class DownLoadCacheService extends Service {

    public static final String EXTRA_VIDEO = "EXTRA_VIDEO";

    /**
     * Downloads allowed at the same time.
     */
    private static final int MAX_RUNNING = 3;

    private static final int STATE_FINISHED = 1;
    private static final int STATE_STOPPED = 3;
    private static final int STATE_DOWNLOADING = 4;
    private static final int STATE_WAITING = 5;

    /**
     * Least time between two progress messages for one download, in milliseconds.
     */
    private static final long PROGRESS_INTERVAL = 500;

    private static final Object LOCK = new Object();
    /**
     * Running downloads by video file id, in start order.
     */
    private static final Map<String, Task> RUNNING = new LinkedHashMap<>();
    private static final Deque<VideoInfo> WAITING = new ArrayDeque<>();
    private static final AtomicInteger TASK_IDS = new AtomicInteger(1);
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "video-download");
        thread.setDaemon(true);
        return thread;
    });
    private static OkHttpClient sClient;
    private static Context sAppContext;

    /**
     * Queues the video carried by the intent under "EXTRA_VIDEO". The job id is not used.
     */
    public static void enqueueWork(Context context, int jobId, Intent work) {
        if (work == null) {
            return;
        }
        Bundle extras = work.getExtras();
        Object extra = extras == null ? null : extras.get(EXTRA_VIDEO);
        if (extra instanceof VideoInfo) {
            enqueueWork(context, (VideoInfo) extra);
        }
    }

    /**
     * Queues a video. A video already running or waiting is left alone; one already downloaded
     * whose file is still there only gets a "finished" message.
     */
    public static void enqueueWork(Context context, VideoInfo video) {
        if (context == null || video == null || TextUtils.isEmpty(video.getVideoFileId())) {
            return;
        }
        sAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String fileId = video.getVideoFileId();
        VideoInfo row = findRow(fileId);
        if (row == null) {
            row = video;
        } else {
            if (TextUtils.isEmpty(row.getName())) {
                row.setName(video.getName());
            }
            if (TextUtils.isEmpty(row.getImgUrl())) {
                row.setImgUrl(video.getImgUrl());
            }
            if (row.getDuration() == 0) {
                row.setDuration(video.getDuration());
            }
        }
        if (row.getDownloadState() == STATE_FINISHED && !TextUtils.isEmpty(row.getLocalVideoPath())
                && new File(row.getLocalVideoPath()).exists()) {
            post(DownLoadMessage.DOWN_FINISH);
            return;
        }
        if (TextUtils.isEmpty(row.getLocalVideoPath())) {
            String dir = CommonUtils.getFilePath(sAppContext);
            row.setLocalVideoPath(new File(dir, safeName(fileId) + ".mp4").getAbsolutePath());
        }
        synchronized (LOCK) {
            if (RUNNING.containsKey(fileId) || isWaiting(fileId)) {
                return;
            }
            // Every queued video gets a new task id, so a waiting one can be stopped too.
            row.setTaskId(TASK_IDS.getAndIncrement());
            if (RUNNING.size() < MAX_RUNNING) {
                row.setDownloadState(STATE_DOWNLOADING);
                row.save();
                startTask(row);
            } else {
                row.setDownloadState(STATE_WAITING);
                row.save();
                WAITING.addLast(row);
            }
        }
        post(DownLoadMessage.DOWN_REFRESH);
    }

    /**
     * The videos downloading or waiting in this process.
     */
    public static List<VideoInfo> getDownloadingTaskList() {
        synchronized (LOCK) {
            List<VideoInfo> list = new ArrayList<>();
            for (Task task : RUNNING.values()) {
                list.add(task.video);
            }
            list.addAll(WAITING);
            return list;
        }
    }

    /**
     * Stops the download with this task id (a waiting video is dropped from the queue) and keeps
     * the partial file for a later resume. The row is marked stopped unless the caller already
     * changed its state.
     */
    public static void txStopDownloadVideo(long taskId) {
        Task stopped = null;
        synchronized (LOCK) {
            for (Task task : RUNNING.values()) {
                if (task.taskId == taskId) {
                    stopped = task;
                    break;
                }
            }
            if (stopped != null) {
                stopped.cancelled = true;
                RUNNING.remove(stopped.fileId);
            } else {
                for (VideoInfo waiting : new ArrayList<>(WAITING)) {
                    if (waiting.getTaskId() == taskId) {
                        WAITING.remove(waiting);
                        updateState(waiting.getVideoFileId(), STATE_STOPPED, STATE_WAITING);
                    }
                }
            }
        }
        if (stopped != null) {
            updateState(stopped.fileId, STATE_STOPPED, STATE_DOWNLOADING);
            startWaiting();
        }
        post(DownLoadMessage.DOWN_STOP);
    }

    /**
     * Stops the video's download if any, deletes its file and its row, and takes it out of the
     * current user's download list.
     */
    public static void txDeleteDownloadVideo(VideoInfo video) {
        if (video == null || TextUtils.isEmpty(video.getVideoFileId())) {
            return;
        }
        String fileId = video.getVideoFileId();
        boolean wasRunning;
        synchronized (LOCK) {
            Task task = RUNNING.remove(fileId);
            wasRunning = task != null;
            if (task != null) {
                task.cancelled = true;
            }
            for (VideoInfo waiting : new ArrayList<>(WAITING)) {
                if (fileId.equals(waiting.getVideoFileId())) {
                    WAITING.remove(waiting);
                }
            }
        }
        VideoInfo row = findRow(fileId);
        String path = row != null ? row.getLocalVideoPath() : video.getLocalVideoPath();
        if (!TextUtils.isEmpty(path)) {
            new File(path).delete();
        }
        LitePal.deleteAll(VideoInfo.class, "videoFileId = ?", fileId);
        List<String> userVideos = DownVideoManage.getInstance().getDownVideos();
        if (userVideos.remove(fileId)) {
            DownVideoManage.getInstance().saveDownVideoId(userVideos);
        }
        DownVideoManage.getInstance().removeDownPhones(fileId);
        if (wasRunning) {
            startWaiting();
        }
        post(DownLoadMessage.DOWN_DELETE);
    }

    // ---------------------------------------------------------------------------------------

    private static boolean isWaiting(String fileId) {
        for (VideoInfo waiting : WAITING) {
            if (fileId.equals(waiting.getVideoFileId())) {
                return true;
            }
        }
        return false;
    }

    private static VideoInfo findRow(String fileId) {
        List<VideoInfo> rows = LitePal.where("videoFileId = ?", fileId).find(VideoInfo.class);
        return rows == null || rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Sets the row's state only while it still has the expected one, so a state the user set
     * meanwhile (stop, restart) is kept.
     */
    private static void updateState(String fileId, int state, int expected) {
        ContentValues values = new ContentValues();
        values.put("downloadState", state);
        LitePal.updateAll(VideoInfo.class, values, "videoFileId = ? and downloadState = ?",
                fileId, String.valueOf(expected));
    }

    private static void updateColumns(String fileId, ContentValues values) {
        LitePal.updateAll(VideoInfo.class, values, "videoFileId = ?", fileId);
    }

    /**
     * Must hold LOCK.
     */
    private static void startTask(VideoInfo row) {
        Task task = new Task(row, row.getTaskId());
        RUNNING.put(task.fileId, task);
        EXECUTOR.execute(task);
    }

    private static void startWaiting() {
        boolean started = false;
        synchronized (LOCK) {
            while (RUNNING.size() < MAX_RUNNING && !WAITING.isEmpty()) {
                VideoInfo next = WAITING.pollFirst();
                ContentValues values = new ContentValues();
                values.put("downloadState", STATE_DOWNLOADING);
                // Only a row still marked waiting or downloading is started; one the user paused
                // or deleted meanwhile is dropped.
                if (LitePal.updateAll(VideoInfo.class, values, "videoFileId = ? and downloadState in (?, ?)",
                        next.getVideoFileId(), String.valueOf(STATE_WAITING), String.valueOf(STATE_DOWNLOADING)) == 0) {
                    continue;
                }
                next.setDownloadState(STATE_DOWNLOADING);
                startTask(next);
                started = true;
            }
        }
        if (started) {
            post(DownLoadMessage.DOWN_REFRESH);
        }
    }

    private static void post(int type) {
        EventBusManager.getInstance().post(new DownLoadMessage(type));
    }

    private static String safeName(String fileId) {
        return fileId.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return sClient;
    }

    /**
     * The server's base URL, ending in '/': system property trioedu.api, by default
     * http://127.0.0.1:8765/.
     */
    private static String baseUrl() {
        String url = System.getProperty("trioedu.api", "http://127.0.0.1:8765/");
        return url.endsWith("/") ? url : url + "/";
    }

    private static Request.Builder authorized(Request.Builder builder) {
        String token = SPUtils.getInstance().getString("token", "");
        if (!TextUtils.isEmpty(token)) {
            builder.header("Authorization", token);
        }
        return builder;
    }

    /**
     * The address the server serves a lecture's video file at, the same one it hands out as a
     * lecture's videoUrl: {@code {base}vod/{videoFileId}}. Null when the base URL is unusable.
     */
    private static String videoUrl(String fileId) {
        HttpUrl base = HttpUrl.parse(baseUrl());
        if (base == null) {
            return null;
        }
        return base.newBuilder().addPathSegment("vod").addPathSegment(fileId).build().toString();
    }

    /**
     * One download. It never saves its own VideoInfo object over the row, only single columns,
     * so state changes made by the user meanwhile are not lost.
     */
    private static final class Task implements Runnable {
        final VideoInfo video;
        final String fileId;
        final long taskId;
        volatile boolean cancelled;

        Task(VideoInfo video, long taskId) {
            this.video = video;
            this.fileId = video.getVideoFileId();
            this.taskId = taskId;
        }

        @Override
        public void run() {
            boolean finished = false;
            try {
                finished = download();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (cancelled) {
                return;
            }
            synchronized (LOCK) {
                RUNNING.remove(fileId);
            }
            if (finished) {
                ContentValues values = new ContentValues();
                values.put("downloadState", STATE_FINISHED);
                updateColumns(fileId, values);
                List<String> userVideos = DownVideoManage.getInstance().getDownVideos();
                if (!userVideos.contains(fileId)) {
                    userVideos.add(fileId);
                    DownVideoManage.getInstance().saveDownVideoId(userVideos);
                }
                DownVideoManage.getInstance().saveVideoDownUser(fileId);
                post(DownLoadMessage.DOWN_FINISH);
            } else {
                updateState(fileId, STATE_STOPPED, STATE_DOWNLOADING);
                DownVideoManage.getInstance().saveErrorVideo(fileId);
                post(DownLoadMessage.DOWN_STOP);
            }
            startWaiting();
        }

        /**
         * False (and the task cancelled) once the row is gone or no longer marked downloading,
         * e.g. after "pause all" changed the rows directly.
         */
        private boolean stillWanted() {
            VideoInfo row = findRow(fileId);
            if (row == null || row.getDownloadState() != STATE_DOWNLOADING) {
                cancelled = true;
                synchronized (LOCK) {
                    if (RUNNING.get(fileId) == this) {
                        RUNNING.remove(fileId);
                    }
                }
                startWaiting();
                post(DownLoadMessage.DOWN_STOP);
                return false;
            }
            return true;
        }

        /**
         * True when the whole file is on disk.
         */
        private boolean download() throws IOException {
            String url = videoUrl(fileId);
            if (TextUtils.isEmpty(url) || cancelled) {
                return false;
            }
            File file = new File(video.getLocalVideoPath());
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            long existing = file.exists() ? file.length() : 0;
            Request.Builder builder = authorized(new Request.Builder().url(url).get());
            if (existing > 0) {
                builder.header("Range", "bytes=" + existing + "-");
            }
            try (Response response = client().newCall(builder.build()).execute()) {
                ResponseBody body = response.body();
                if (response.code() == 416 && existing > 0) {
                    // The partial file is already complete.
                    return true;
                }
                if (!response.isSuccessful() || body == null) {
                    return false;
                }
                boolean append = existing > 0 && response.code() == 206;
                long contentLength = body.contentLength();
                long total = contentLength < 0 ? -1 : (append ? existing + contentLength : contentLength);
                ContentValues values = new ContentValues();
                values.put("totalFileSize", total < 0 ? 0 : total);
                values.put("localVideoPath", file.getAbsolutePath());
                updateColumns(fileId, values);
                post(DownLoadMessage.DOWN_REFRESH);

                long written = append ? existing : 0;
                long lastPost = System.currentTimeMillis();
                InputStream in = body.byteStream();
                OutputStream out = new FileOutputStream(file, append);
                try {
                    byte[] buffer = new byte[16 * 1024];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        if (cancelled) {
                            return false;
                        }
                        out.write(buffer, 0, len);
                        written += len;
                        long now = System.currentTimeMillis();
                        if (now - lastPost >= PROGRESS_INTERVAL) {
                            lastPost = now;
                            if (!stillWanted()) {
                                return false;
                            }
                            post(DownLoadMessage.DOWN_REFRESH);
                        }
                    }
                    out.flush();
                } finally {
                    out.close();
                }
                if (total < 0) {
                    ContentValues size = new ContentValues();
                    size.put("totalFileSize", written);
                    updateColumns(fileId, size);
                    return true;
                }
                return written >= total;
            }
        }
    }

    // --- The Service: intents sent to it join the same queue. ---

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        enqueueWork(this, 0, intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

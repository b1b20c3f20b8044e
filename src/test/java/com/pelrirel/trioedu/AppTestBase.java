package com.pelrirel.trioedu;

import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.TokenBean;
import com.pelrirel.trioedu.host.AppHost;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;
import com.pelrirel.trioedu.mvp.ui.activity.MainActivity;
import com.pelrirel.trioedu.util.RsaUtils;
import com.telrero.utils.SPUtils;
import com.pelrirel.trioedu.server.BackendServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.litepal.LitePal;
import org.litepal.LitePalDB;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Base of the job tests: the backend stand-in runs in-process on a free port, and each test drives the app
 * from its start through {@link AppHost}, drawing and measuring as the start command's session does.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {
    protected static BackendServer server;
    protected AppHost host;

    @BeforeClass
    public static void startServer() throws java.io.IOException {
        server = BackendServer.start(0);
        String url = "http://127.0.0.1:" + server.port() + "/";
        System.setProperty("trioedu.api", url);
        System.setProperty("trioedu.contract", url);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void startHost() {
        host = new AppHost().grantPermissions();
    }

    @After
    public void closeHost() {
        host.close();
    }

    /**
     * Fixture for jobs that need an account: registers the phone through the app's own API service (as the
     * register screen does), then leaves the app in the state LoginActivity leaves it in, as for a user who
     * logged in earlier. Call before {@link #startLoggedIn}.
     */
    protected static String register(String phone, String password) {
        ApiSerivce api = api();
        api.sendVerfication(phone, 1).blockingFirst();
        BaseBean<TokenBean> reg = api.register(phone, server.lastSmsCode(phone), 1, RsaUtils.encrypt(password)).blockingFirst();
        if (!reg.isOk()) throw new AssertionError("register: " + reg.msg);
        SPUtils.getInstance().put("cache_user_phone", phone);
        SPUtils.getInstance().put("token", "bearer " + reg.data.token);
        LitePal.use(LitePalDB.fromDefault(phone + "_db"));
        return reg.data.token;
    }

    /** A person playing the teacher answers a question over HTTP, on the backend stand-in's route for it. */
    protected static void teacherAnswers(int queId, String html) {
        okhttp3.Request request = new okhttp3.Request.Builder().url("http://127.0.0.1:" + server.port() + "/teacher/answer")
                .post(new okhttp3.FormBody.Builder().add("queId", String.valueOf(queId)).add("content", html).build()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            if (!response.body().string().contains("\"code\":1")) throw new AssertionError("no such question: " + queId);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The app's own API service, carrying the logged-in user's token (for fixtures and checks of the server's state). */
    protected static ApiSerivce api() {
        return ArchitectUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(ApiSerivce.class);
    }

    /** Starts the app as a returning, logged-in user (guide already seen) and waits for the main screen. */
    protected void startLoggedIn(String phone) {
        register(phone, "abc12345");
        SPUtils.getInstance().put("is_first_open", false);
        host.launch();
        host.waitFor(() -> host.current() instanceof MainActivity, 10000);
        host.waitMs(500);
    }
}

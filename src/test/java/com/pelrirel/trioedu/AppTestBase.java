package com.pelrirel.trioedu;

import com.pelrirel.trioedu.host.AppHost;
import com.pelrirel.trioedu.server.BackendServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Base of the job tests: the backend stand-in runs in-process on a free port, and each test drives the app
 * from its start through {@link AppHost}.
 */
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
}

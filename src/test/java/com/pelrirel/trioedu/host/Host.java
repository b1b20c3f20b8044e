package com.pelrirel.trioedu.host;

import com.pelrirel.trioedu.server.BackendServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start command's entry point: starts the backend stand-in, then runs {@link HostSession}, which launches
 * the app under Robolectric and reads the touch-screen commands from standard input.
 */
public class Host {
    public static void main(String[] args) throws java.io.IOException {
        int port = Integer.getInteger("trioedu.server.port", 8765);
        BackendServer server = BackendServer.start(port);
        String url = "http://127.0.0.1:" + server.port() + "/";
        System.setProperty("trioedu.api", url);
        System.setProperty("trioedu.contract", url);
        System.out.println("backend stand-in on " + url);
        Result result = JUnitCore.runClasses(HostSession.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

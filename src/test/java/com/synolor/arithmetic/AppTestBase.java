/*
 * Gives every Robolectric test class one local HTTP server, started before the class's tests and
 * shut down after them, and publishes its root URL under GlobalConfiguration.BASE_URL_PROPERTY.
 * Tests fill replies, drive the app, then call request to read what reached the server, or until
 * to wait for an effect on the main looper. A path with no entry in replies gets no answer, so the
 * app meets a failed connection rather than an error body.
 */
package com.synolor.arithmetic;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.synolor.arithmetic.app.GlobalConfiguration;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

/** A local server that the app is pointed at: it answers each path from replies, else drops the connection. */
public abstract class AppTestBase {
    static MockWebServer server;
    /**
     * Shared by all tests of a class and cleared only when the server starts, so an entry one test
     * puts stays visible to later tests of the same class.
     */
    static final Map<String, String> replies = new ConcurrentHashMap<>();

    @BeforeClass
    public static void startServer() throws Exception {
        replies.clear();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String reply = replies.get(request.getPath());
                return reply == null ? new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
                        : new MockResponse().setBody(reply);
            }
        });
        server.start();
        System.setProperty(GlobalConfiguration.BASE_URL_PROPERTY, server.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The next request that reaches the server on this path. */
    static RecordedRequest request(String path) throws InterruptedException {
        RecordedRequest request;
        do {
            // Idles the main looper before each wait so that work the app posted there, such as
            // sending a request, runs first.
            shadowOf(Looper.getMainLooper()).idle();
            request = server.takeRequest(5, TimeUnit.SECONDS);
        } while (request != null && !path.equals(request.getPath()));
        assertTrue("no request to " + path, request != null);
        return request;
    }

    /** Runs the main looper until the condition holds. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of a 10 ms sleep, about 5 seconds in all, before the final check
        // fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}

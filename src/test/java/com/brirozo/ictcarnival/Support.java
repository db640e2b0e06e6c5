/*
 * ServerRule and startServer run a CarnivalServer on a free loopback port and point Retroserver at
 * it through a system property; answerErrors swaps it for an HttpServer that answers only 503. The
 * wait helpers sleep and idle the main looper, since replies reach screens as posted callbacks.
 * toast, text and next read what a screen showed or started.
 */
package com.brirozo.ictcarnival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brirozo.ictcarnival.api.Retroserver;
import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import standin.CarnivalServer;

/** Helpers of the tests: the server stand-in on loopback, the stored login, waits and toasts. */
class Support {

    /** Runs the server stand-in on loopback for each test, with the app pointed at it. */
    static class ServerRule extends ExternalResource {
        CarnivalServer standIn;
        HttpServer outage;

        @Override
        protected void before() throws Exception {
            standIn = startServer();
        }

        @Override
        protected void after() {
            stop();
        }

        void stop() {
            standIn.stop();
            // outage is null unless answerErrors ran, hence the check.
            if (outage != null) {
                outage.stop(0);
            }
        }

        /** From now on the server answers every request with 503, as in an outage. */
        void answerErrors() throws IOException {
            stop();
            // Port 0 lets the system pick a free port; the real one is read back after start and
            // passed to pointAt.
            outage = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            outage.createContext("/", ex -> {
                // A length of -1 sends headers with no body, so Retrofit reports an error status
                // with a null body.
                ex.sendResponseHeaders(503, -1);
                ex.close();
            });
            outage.start();
            pointAt(outage.getAddress().getPort());
        }
    }

    static CarnivalServer startServer() throws Exception {
        CarnivalServer server = CarnivalServer.start(0, CarnivalServer.DATA_FILE);
        pointAt(server.port());
        return server;
    }

    static void pointAt(int port) {
        // Retroserver compares this URL with its client's base URL on each getClient, so the next
        // request builds a client for the new port.
        System.setProperty(Retroserver.SERVER_SETTING, "http://127.0.0.1:" + port + "/");
    }

    /** Runs the main looper, five seconds at most, until the server's reply is handled. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 250 rounds of 20 ms make the five seconds; the condition is checked before each sleep,
        // so a state already done ends the loop at once.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        idleUntil(done);
        // idleUntil only stops waiting; this assertion turns a timeout into a test failure.
        assertTrue("no reply in time", done.getAsBoolean());
    }

    /** Waits for the toast that the server's reply leads to. */
    static void waitForToast(final String expected) throws InterruptedException {
        idleUntil(() -> expected.equals(toast()));
        assertEquals(expected, toast());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String toast() {
        // Null when no toast has been shown; otherwise the text of the latest toast's view, cast
        // to TextView.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    static void storeLogin(Context ctx, String uid, String name, String email) {
        ctx.getSharedPreferences("loginData", Context.MODE_PRIVATE).edit().putString("login", "Yes")
                .putString("uid", uid).putString("name", name).putString("email", email).commit();
    }

    static String next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Null when the activity has started nothing since the last poll.
        return next == null ? null : next.getComponent().getClassName();
    }
}

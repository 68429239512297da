/*
 * Calls p.a with records built by update and checks what each action value does: 0 opens the
 * installed package's link or launches the package, 1 downloads the URL into the cache folder and
 * requests report URLs, 3 opens the URL for viewing and 9 shows a toast. The download test runs a
 * local HTTP server that logs each request path and answers every one with a short body.
 */
package com.telnenor.mobile.csdk.umupdate.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.telnenor.mobile.csdk.umupdate.c.a;
import com.telnenor.mobile.csdk.umupdate.c.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class pTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The parameter names tell which value goes into each field; l always gets the same fixed
     * text.
     */
    private static c update(int action, String url, String packageName, String link) {
        c update = new c();
        update.l = "新版本";
        update.h = action;
        update.q = url;
        update.u = packageName;
        update.s = link;
        return update;
    }

    @Test
    public void installedAppOpensItsLinkElseItself() {
        // The app's own package counts as installed, so a link opens as ACTION_VIEW and a null
        // link falls back to the package's launcher intent.
        p.a(update(0, null, app.getPackageName(), "shop://goods/1"), new a(), false, 0);
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("shop://goods/1", link.getDataString());

        p.a(update(0, null, app.getPackageName(), null), new a(), false, 0);
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageName(), launch.getComponent().getPackageName());
        assertTrue(launch.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void downloadActionFetchesTheFileAndReports() throws Exception {
        final List<String> requests = new CopyOnWriteArrayList<String>();
        // Port 0 lets the system pick a free port, read back below to build the URLs.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws java.io.IOException {
                requests.add(exchange.getRequestURI().toString());
                byte[] body = "APK".getBytes("UTF-8");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
        try {
            String base = "http://localhost:" + server.getAddress().getPort();
            a params = new a();
            params.a = base + "/report";
            // Action 1 for a package that is not installed; params.a is the report address, and
            // the final 4 reappears as position=4 in both report queries.
            p.a(update(1, base + "/app.apk", "com.example.other", null), params, false, 4);
            // The download is saved in the cache folder under the URL's last path segment,
            // app.apk.
            File file = new File(app.getCacheDir(), "app.apk");
            // Waits up to 5 s for three requests, the file and two reports, idling the main looper
            // so main-thread callbacks run.
            for (int i = 0; i < 500 && requests.size() < 3; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertArrayEquals("APK".getBytes("UTF-8"), Files.readAllBytes(file.toPath()));
            assertTrue(requests.contains("/app.apk"));
            assertTrue(requests.contains("/report?action=7&position=4&layout=3&packages=com.example.other"));
            assertTrue(requests.contains("/report?action=1&position=4&layout=3&packages=com.example.other"));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void browserActionOpensTheUrlAndOthersToast() {
        p.a(update(3, "http://www.shop.example/promo", "com.example.other", null), new a(), false, 0);
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.shop.example/promo", browser.getDataString());

        // Action 9 opens nothing; only the toast asserted below shows.
        p.a(update(9, "http://www.shop.example/promo", "com.example.other", null), new a(), false, 0);
        assertEquals("不支持该点击.", ShadowToast.getTextOfLatestToast());
    }
}

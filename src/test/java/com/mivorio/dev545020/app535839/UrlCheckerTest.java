/*
 * Checks UrlChecker.isUrlReachable against a local HTTP server that answers 200 on /ok and 404 on
 * every other path. It then tries an empty, a malformed and an unsupported-scheme URL, and each of
 * them has to give false without throwing.
 */
package com.mivorio.dev545020.app535839;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlCheckerTest {

    @Test
    public void reachableOnlyWhenTheServerAnswers200() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of -1 sends the status and headers with no body.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/ok") ? 200 : 404, -1);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            assertTrue(UrlChecker.isUrlReachable(base + "/ok"));
            assertFalse(UrlChecker.isUrlReachable(base + "/missing"));
        } finally {
            server.stop(0);
        }
        assertFalse(UrlChecker.isUrlReachable(""));
        assertFalse(UrlChecker.isUrlReachable("http://bad host/"));
        assertFalse(UrlChecker.isUrlReachable("nope://127.0.0.1/"));
    }
}

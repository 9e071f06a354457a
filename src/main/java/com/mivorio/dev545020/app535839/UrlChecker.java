/*
 * Checks whether a URL answers a HEAD request with status 200. Each URI syntax, malformed URL or
 * I/O error is printed as a stack trace and turned into false.
 */
package com.mivorio.dev545020.app535839;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;

public final class UrlChecker {
    static boolean debugMode;
    static boolean loggingEnabled;

    // Sends a HEAD request and reports whether the server answered 200.
    public static boolean isUrlReachable(String urlText) {
        // Null or empty text returns false without any network call.
        if (urlText != null && urlText.length() > 0) {
            boolean reachable;
            try {
                // Opens a real connection and waits for the reply on the calling thread.
                HttpURLConnection connection = (HttpURLConnection) new URI(urlText).toURL().openConnection();
                try {
                    connection.setRequestMethod("HEAD");
                    // Only exactly 200 counts; other success codes such as 204 still give false.
                    if (connection.getResponseCode() == 200) {
                        reachable = true;
                    } else {
                        reachable = false;
                    }
                    return reachable;
                } finally {
                    // disconnect runs in finally, so the connection is released whether
                    // getResponseCode returns or throws.
                    connection.disconnect();
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
                return false;
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }
}

/*
 * Extracts stream URLs from a PLS playlist: each trimmed line containing "http" contributes its
 * text from the first "http" onward. getRawUrl opens the playlist address and passes the
 * connection to getStreamingUrl. getStreamingUrl reads every line and appends the connection's own
 * URL as the last entry.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_services.parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;

public class PLSParser {

    public PLSParser() {
    }

    /**
     * When the URL is malformed or cannot be opened, this returns a one-entry list holding the
     * given address, so callers still get something to try.
     */
    public LinkedList<String> getRawUrl(final String urlToPlaylist) {
        LinkedList<String> listOfURLs = new LinkedList<>();

        try {
            URL url = new URL(urlToPlaylist);
            URLConnection urlConnection = url.openConnection();
            return getStreamingUrl(urlConnection);
        } catch (MalformedURLException malformedURLException) {
            malformedURLException.printStackTrace();
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }

        listOfURLs.add(urlToPlaylist);

        return listOfURLs;
    }

    public LinkedList<String> getStreamingUrl(final URLConnection urlConnection) {
        final LinkedList<String> listOfURLs = new LinkedList<>();

        BufferedReader br;
        try {
            br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            String tempStringHelper;
            String tempString;
            while (true) {
                // A failed read is logged and ends reading
                try {
                    tempStringHelper = br.readLine();
                    if (tempStringHelper == null) {
                        break;
                    }
                    tempStringHelper = tempStringHelper.trim();
                    if (tempStringHelper.indexOf("http") >= 0) {
                        tempString = tempStringHelper.substring(tempStringHelper.indexOf("http"));
                    } else {
                        tempString = "";
                    }
                    if (tempString != null && !tempString.equals("")) {
                        listOfURLs.add(tempString);
                    }
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                    break;
                }
            }
            br.close();
        } catch (MalformedURLException malformedURLException) {
            malformedURLException.printStackTrace();
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }

        // The playlist address is always the final entry, after any stream URLs found, even when
        // reading failed part way.
        listOfURLs.add(urlConnection.getURL().toString());
        return listOfURLs;
    }
}

/*
 * Extracts stream URLs from an M3U playlist: each trimmed line containing "http" contributes its
 * text from the first "http" onward. The String overload opens the URL and delegates to the
 * URLConnection overload. That overload reads the lines and appends the playlist's own URL last,
 * so either overload returns at least one entry.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_services.parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;

public class M3UParser {
	
	public LinkedList<String> getRawUrl(final String urlToPlaylist){
		
		LinkedList<String> listOfURLs = new LinkedList<String>();
		
		try {
			URL url = new URL( urlToPlaylist );

			URLConnection con = url.openConnection();
			
			return getRawUrl(con);
		} 
		catch (MalformedURLException malformedURLException) {
			malformedURLException.printStackTrace();
		}
		catch (IOException ioException) {
			ioException.printStackTrace();
		}
		
		// If the URL is malformed or cannot be opened, the playlist address itself becomes the
		// only entry.
		listOfURLs.add(urlToPlaylist);
		
		return listOfURLs;
	}
    
    public LinkedList<String> getRawUrl(final URLConnection urlConnection){
    	String tempString = "";
		final LinkedList<String> listOfURLs = new LinkedList<String>();

		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
	
			String tempStringHelper = "";
			while ( true ) {
				// A failed read is logged and ends reading
				try {
					tempStringHelper = br.readLine();
					if ( tempStringHelper == null ) {
						break;
					}
					tempStringHelper = tempStringHelper.trim();
					if ( tempStringHelper.indexOf("http") >= 0 ) {
						tempString = tempStringHelper.substring( tempStringHelper.indexOf("http") );
					}
					else {
						tempString = "";
					}
					if ( tempString != null && !tempString.equals("") ) {
						listOfURLs.add( tempString );
					}
				} catch (IOException e) {
					e.printStackTrace();
					break;
				}
			}
			br.close();
		} 
		catch (MalformedURLException malformedURLException) {
			malformedURLException.printStackTrace();
		}
		catch (IOException ioException) {
			ioException.printStackTrace();
		}
		
		// This is added even after read errors, so a playlist with no http lines still gives one
		// entry: its own address.
		listOfURLs.add( urlConnection.getURL().toString() );
	
		return listOfURLs;
    }
}

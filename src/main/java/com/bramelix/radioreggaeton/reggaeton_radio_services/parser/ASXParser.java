/*
 * Pulls stream URLs out of an ASX playlist by reading it line by line and keeping each line that
 * parseLine turns into a URL. The String overload opens the connection and hands it to the
 * URLConnection overload.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_services.parser;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;

public class ASXParser {
	
	public final String parseLine(final String line){
		// There's a reference
		final String xmlHrefTag = "<ref href=\"";
		String cleanedLine = line.trim();
		if( cleanedLine.startsWith(xmlHrefTag) ){
			// Take the url between the quotes
			cleanedLine = cleanedLine.replace( xmlHrefTag, "").replace("/>", "").trim();
			// Remove the remaining quotes
			if(cleanedLine.endsWith("\"")){
				cleanedLine = cleanedLine.replace("\"", "");
				Log.d("INFO", "ASX: " + cleanedLine);
				return cleanedLine;
			}
		}
		
		return "";
	}
	
	public LinkedList<String> getRawUrl(URLConnection urlcon){
		
		// A read error keeps the URLs found so far; failing to open the stream gives an empty
		// list.
		final LinkedList<String> urls = new LinkedList<String>();
		
		BufferedReader br;
		try {
			br = new BufferedReader(new InputStreamReader(urlcon.getInputStream()));
			
			try{
				String line = null;
				while(true){
					// A failed read ends reading
					try{
						line = br.readLine();
						if(line == null){
							break;
						}
						String parsedUrl = parseLine(line);
						if ( parsedUrl != null && !parsedUrl.equals("") ){
							urls.add(parsedUrl);
						}
					}
					catch(IOException ioe){
						break;
					}
				}
			}
			finally{
				br.close();
			}
		} catch (IOException e1) {
		}
		
		return urls;
	}
	
	public LinkedList<String> getRawUrl(final String playlistUrl){
		try {
			URL url = new URL(playlistUrl);
			URLConnection con = url.openConnection();
			return getRawUrl(con);
			
		} catch (IOException e) {
		}
		
		// A malformed URL or a failed open gives null, unlike the empty list from a failed read.
		return null;
	}
}

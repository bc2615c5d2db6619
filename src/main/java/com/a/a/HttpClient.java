/*
 * Sends one HTTP request with a body through HttpURLConnection and gives back only the status
 * code; the response body is never read.
 */
package com.a.a;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HttpClient {

	/** Sends the request with each header and the body, and returns the response's status code. */
	public int request(Context context, String url, String method, Map<String, String> headers, byte[] body) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestMethod(method);
		for (Map.Entry<String, String> header : headers.entrySet()) {
			connection.setRequestProperty(header.getKey(), header.getValue());
		}
		// This must come before getOutputStream, which otherwise refuses to hand out a stream for
		// the body.
		connection.setDoOutput(true);
		OutputStream out = connection.getOutputStream();
		out.write(body);
		out.close();
		// A refused or failed connection throws IOException here or at getOutputStream, so callers
		// get no status for it.
		int status = connection.getResponseCode();
		connection.disconnect();
		return status;
	}
}

package com.dorralia.a;

import android.content.Context;
import android.util.Log;

import com.a.a.Gzip;
import com.a.a.HttpClient;
import com.dorralia.XGGame;

import java.net.HttpURLConnection;

public class StatsPoster extends Thread {

	Context context;
	String data;

	public StatsPoster(Context context, String data) {
		this.data = data;
		this.context = context;
	}

	@Override
	public void run() {
		super.run();
		// Any exception from either POST is only logged, and the thread then ends.
		try {
			byte[] body = Gzip.compress(data.getBytes());
			// This header is set on the shared XGGame.headers map, so later requests using that map
			// also carry it.
			XGGame.headers.put("GType", "GZIP");
			HttpClient httpclient = new HttpClient();
			int status = httpclient.request(context, XGGame.url, "POST", XGGame.headers, body);
			// fall back to the secondary server when the primary does not answer 200
			if (status != HttpURLConnection.HTTP_OK) {
				httpclient.request(context, XGGame.backupUrl, "POST", XGGame.headers, body);
			}
		} catch (Exception e) {
			Log.i("dorralia", "POST统计信息出错。");
		}

	}
}

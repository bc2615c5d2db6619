package com.dorralia.a;

import android.content.Context;
import android.util.Log;

import com.a.a.Gzip;
import com.a.a.HttpClient;
import com.dorralia.XGGame;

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
			String url = XGGame.url;
			String params = data;

			byte[] params_bytes = Gzip.compress(params.getBytes());
			// This header is set on the shared XGGame.headers map, so later requests using that map also
			// carry it.
			XGGame.headers.put("GType", "GZIP");
			HttpClient httpclient = new HttpClient();
			int status = httpclient.request(context, XGGame.url, "POST", XGGame.headers, params_bytes);
			// fall back to the secondary server when the primary does not answer 200
			if (status != 200) {
				httpclient.request(context, XGGame.backupUrl, "POST", XGGame.headers, params_bytes);
			}
		} catch (Exception e) {
			Log.i("dorralia", "POST统计信息出错。");
		}

	}
}

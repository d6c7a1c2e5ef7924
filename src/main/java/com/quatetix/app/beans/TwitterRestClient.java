package com.quatetix.app.beans;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * Sends the mall's requests to the absolute ARLConfig addresses; the answer reaches the handler on
 * the thread that made it.
 */
public class TwitterRestClient {
	private static final AsyncHttpClient client = new AsyncHttpClient();

	public void get(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		client.get(url, params, responseHandler);
	}

	public void post(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		client.post(url, params, responseHandler);
	}
}

package com.s3.helpers;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class JsonClass {

	/**
	 * Requests url on the calling thread with method as Volley numbers it (Request.Method) and
	 * returns the body as a JSONObject, or null when the request or the parsing fails.
	 */
	public JSONObject Getresponse2(String url, Context context, int method) {
		try {
			NetworkResponse response = new BasicNetwork(new HurlStack())
					.performRequest(new JsonObjectRequest(method, url, null, null, null));
			return new JSONObject(new String(response.data, HttpHeaderParser.parseCharset(response.headers)));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}

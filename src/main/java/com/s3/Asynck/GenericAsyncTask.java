/*
 * Fetches a JSON response off the UI thread and flattens one array of objects from it into string
 * maps appended to a caller-supplied list. onPreExecute shows a non-cancelable spinning loader
 * dialog, doInBackground makes the request through JsonClass, and onPostExecute closes the dialog,
 * runs jsonToMap and then calls OnComplete on the ServiceData listener. The listener is also cast
 * to Context for the dialog, the request and the toasts, so it must be an activity or other
 * Context. The two node names choose where in the response the rows are found and default to
 * "result" and "data".
 */
package com.s3.Asynck;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.s3.helpers.JsonClass;

import cricket.live.matches.sports.tv.High_Lights;
import cricket.live.matches.sports.tv.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GenericAsyncTask extends AsyncTask<String, Void, JSONObject> {
	ServiceData mActivity;
	ArrayList<HashMap<String, String>> mData;
	private Dialog dialog;
	/**
	 * Passed to OnComplete; true only when jsonToMap found at least one row.
	 */
	boolean is_next = false;
	ProgressDialog progressDialog;
	String mNode1 = "result", mNode2 = "data";
	int _show;
	String _home;

	public GenericAsyncTask(Context context, ServiceData mActivity, ArrayList<HashMap<String, String>> mData,
			String mNode1, String mNode2) {
		super();
		this.mData = mData;
		this.mActivity = mActivity;
		this.mNode1 = mNode1;
		this.mNode2 = mNode2;
	}

	public GenericAsyncTask(ServiceData mActivity,ArrayList<HashMap<String, String>> mData,String mNode1,String mNode2) {
		super();
		this.mData = mData;
		this.mActivity = mActivity;
		this.mNode1 = mNode1;
		this.mNode2 = mNode2;
	}

	public GenericAsyncTask(Context context, ServiceData mActivity, int show, ArrayList<HashMap<String, String>> mData) {
		this.mData = mData;
		this.mActivity = mActivity;
		this._show = show;
	}

	/**
	 * High_Lights is stored in the ServiceData field, so that class must implement ServiceData.
	 */
	public GenericAsyncTask(Context context, High_Lights mActivity, int show,  String home, ArrayList<HashMap<String, String>> mData) {
		this.mData = mData;
		this.mActivity = mActivity;
		this._show = show;
		this._home = home;
	}

	public GenericAsyncTask(ServiceData mActivity, ArrayList<HashMap<String, String>> mData) {
		super();
		this.mData = mData;
		this.mActivity = mActivity;
	}

	public void onPreExecute() {
		Loader();
	}

	public JSONObject doInBackground(String... params) {
		// params[0] and params[1] go to JsonClass.Getresponse2, the second parsed as an int, so a
		// missing or non-numeric second argument throws before any request is made.
		return  new JsonClass().Getresponse2(params[0], (Context)mActivity, Integer.parseInt(params[1]));
	}
	public void onPostExecute(JSONObject result) {
		super.onPostExecute(result);
		try {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		} catch (Exception e) {
		}
		// A null response, or one that parsing throws on, only shows a toast, so OnComplete is
		// never called in those cases.
		if (result != null) {
			
			try {
				jsonToMap(result);
				mActivity.OnComplete(is_next);
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText((Context)mActivity, "Network Problem...", Toast.LENGTH_LONG).show();
			}
		} else {
			Toast.makeText((Context)mActivity, "Network Problem...", Toast.LENGTH_LONG).show();
		}
	}

	public void jsonToMap(JSONObject result) throws JSONException {
			JSONArray familys;
			// the node may hold either an array or a single object
			if (result.getJSONObject(mNode1).get(mNode2) instanceof JSONArray) {
				familys = result.getJSONObject(mNode1).getJSONArray(mNode2);
			} else {
				// For {"result":{"data":{"id":7}}} the lone object is wrapped into a one-element
				// array, giving one map {"id":"7"}.
				familys = new JSONArray();
				familys.put(result.getJSONObject(mNode1).getJSONObject(mNode2));
			}
			
			
			if (familys.length() > 0) {
				is_next = true;
			}

			for (int i = 0; i < familys.length(); i++) {

				HashMap<String, String> map = new HashMap<String, String>();
				JSONObject row = familys.getJSONObject(i);
				Iterator<String> iter = row.keys();
				while (iter.hasNext()) {
					String key = iter.next();
					map.put(key, row.getString(key));
				}
				// Rows are added one at a time, so a JSONException on a later row leaves the
				// earlier rows in mData while onPostExecute shows the toast.
				mData.add(map);
			}

	}

	public void Loader() {

		dialog = new Dialog((Context)mActivity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.loader);
		dialog.setCancelable(false);
		Animation rotation = AnimationUtils.loadAnimation((Context)mActivity, R.anim.clockwise_rotation);
		rotation.setRepeatCount(Animation.INFINITE);
		ImageView loader = dialog.findViewById(R.id.loader);
		loader.startAnimation(rotation);
		dialog.show();
	}
}

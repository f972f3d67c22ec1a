/*
 * Shows the channels feed in a ListView, with a progress dialog up from onCreate until the adapter
 * built in OnComplete takes it down; the task fills rows and the adapter reads that same list.
 */
package cricket.live.matches.sports.tv;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ListView;

import com.android.volley.Request;
import com.s3.Adapters.LiveChannelsAdapter;
import com.s3.Asynck.GenericAsyncTask;
import com.s3.Asynck.ServiceData;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Live channels screen: shows dialog_live_chaneel while the channels feed loads, then lists its
 * rows. LiveChannelsAdapter dismisses the dialog.
 */
public class LiveChannelsActivity extends Activity implements ServiceData {

	/**
	 * Each onCreate replaces it, so it holds the dialog of the latest screen created.
	 */
	public static ProgressDialog dialog_live_chaneel;
	ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
	ListView list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		list = new ListView(this);
		setContentView(list);
		// The dialog is shown before the task starts, so it is up for the whole load.
		dialog_live_chaneel = ProgressDialog.show(this, "", "Loading...");
		new GenericAsyncTask(this, rows).execute(getString(R.string.channels_url), String.valueOf(Request.Method.GET));
	}

	public void OnComplete(boolean is_next) {
		list.setAdapter(new LiveChannelsAdapter(this, rows));
	}
}

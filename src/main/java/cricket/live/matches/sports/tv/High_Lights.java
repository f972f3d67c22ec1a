/*
 * Shows the highlights feed in a vertical RecyclerView: onCreate starts a GenericAsyncTask that
 * fills rows, and OnComplete then puts a ListViewAdapter over that same list.
 */
package cricket.live.matches.sports.tv;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.s3.Adapters.ListViewAdapter;
import com.s3.Asynck.GenericAsyncTask;
import com.s3.Asynck.ServiceData;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Highlights screen: loads the highlights feed and lists its rows.
 */
public class High_Lights extends Activity implements ServiceData {

	/**
	 * Shared with the task, which appends the feed's rows here before it calls OnComplete.
	 */
	ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
	RecyclerView list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		list = new RecyclerView(this);
		list.setLayoutManager(new LinearLayoutManager(this));
		setContentView(list);
		new GenericAsyncTask(this, this, 0, "", rows).execute(getString(R.string.highlights_url), String.valueOf(Request.Method.GET));
	}

	/**
	 * Sets the adapter whatever is_next says, so an empty feed shows an empty list.
	 */
	public void OnComplete(boolean is_next) {
		list.setAdapter(new ListViewAdapter(rows, 0));
	}
}

/*
 * Backs a ListView of score rows that each show one line of text taken from the "title" key of a
 * string map. getView inflates livescore_item only when no recycled view is offered, and otherwise
 * reuses the ViewHolder stored in the view's tag.
 */
package com.s3.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cricket.live.matches.sports.tv.R;

import java.util.ArrayList;
import java.util.HashMap;

public class LiveScoreAdapter extends BaseAdapter {

	ArrayList<HashMap<String, String>> data;
	LayoutInflater inflater;
	Context mcontext;
	public LiveScoreAdapter(Context context, ArrayList<HashMap<String, String>> data) {
		this.mcontext = context;
		this.data = data;
		this.inflater = (LayoutInflater)this.mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return this.data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();
		// getItem and getView index the caller's list directly, so a position outside it throws
		// IndexOutOfBoundsException.
		final HashMap<String, String> temp = this.data.get(position);
		if(convertView == null){
			convertView = inflater.inflate(R.layout.livescore_item, parent, false);
			holder.score_teams_text = convertView.findViewById(R.id.score_teams_text);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		holder.score_teams_text.setText(temp.get("title"));
		
		return convertView;
	}
	
	public class ViewHolder {
		
		TextView score_teams_text, score_goals_text, score_detail_text;
	}

}

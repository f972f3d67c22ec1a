/*
 * Backs a ListView with match rows built from a list of string maps, each showing two team images,
 * a title and a description. getView inflates live_item only when no recycled view is offered. It
 * caches the looked-up views in a ViewHolder stored as the view's tag, and on later calls reads
 * that tag back instead of searching again.
 */
package com.s3.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;

import cricket.live.matches.sports.tv.R;

import java.util.ArrayList;
import java.util.HashMap;

public class LiveAdapter extends BaseAdapter {

	ArrayList<HashMap<String, String>> data;
	LayoutInflater inflater;
	Context context;
	public LiveAdapter(Context context, ArrayList<HashMap<String, String>> data) {
		this.context = context;
		this.data = data;
		this.inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
		final HashMap<String, String> temp = this.data.get(position);
		if(convertView == null){
			convertView = inflater.inflate(R.layout.live_item, parent, false);
			holder.title = convertView.findViewById(R.id.tv_title);
			holder.desc = convertView.findViewById(R.id.tv_desc);
			holder.team1 = convertView.findViewById(R.id.team1_image);
			holder.team2 = convertView.findViewById(R.id.team2_image);
			holder.vs = convertView.findViewById(R.id.team_vs);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		// SmartImageView loads from the URL and falls back to the launcher drawable given as the
		// second argument.
		holder.team1.setImageUrl(temp.get("team1_image"), io.vov.vitamio.R.drawable.ic_launcher);
		holder.team2.setImageUrl(temp.get("team2_image"), io.vov.vitamio.R.drawable.ic_launcher);
		// These keys start with capitals, unlike the lowercase keys the other adapters read, so
		// the maps must be built with "Title" and "Desc".
		holder.title.setText(temp.get("Title"));
		holder.desc.setText(temp.get("Desc"));
		
		return convertView;
	}
	
	public class ViewHolder {
		SmartImageView team1, team2;
		ImageView vs;
		TextView title, desc;
	}

}

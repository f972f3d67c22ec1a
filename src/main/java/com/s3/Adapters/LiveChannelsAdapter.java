/*
 * Backs a ListView of live channels, each row showing an icon loaded from a URL and the channel
 * name. Rows are recycled as in the other list adapters: views are looked up once, kept in a
 * ViewHolder set as the view's tag, and refilled on every getView call. Building the adapter also
 * closes the loading dialog held in a static field of LiveChannelsActivity.
 */
package com.s3.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;

import cricket.live.matches.sports.tv.LiveChannelsActivity;
import cricket.live.matches.sports.tv.R;

import java.util.ArrayList;
import java.util.HashMap;

public class LiveChannelsAdapter extends BaseAdapter {

	ArrayList<HashMap<String, String>> data;
	LayoutInflater inflater;
	Context mcontext;
	public LiveChannelsAdapter(Context context, ArrayList<HashMap<String, String>> data) {
		this.mcontext = context;
		this.data = data;
		this.inflater = (LayoutInflater)this.mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The static dialog may not exist yet or may already be closed, so it is dismissed only
		// when it exists and is showing.
		if(LiveChannelsActivity.dialog_live_chaneel !=null){
			if (LiveChannelsActivity.dialog_live_chaneel.isShowing()) {
				LiveChannelsActivity.dialog_live_chaneel.dismiss();
			}
		}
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
			convertView = inflater.inflate(R.layout.livechannels_list_item, parent, false);
			holder.livechannels_frame_img = convertView.findViewById(R.id.livechannels_frame_img);
			holder.livechannels_channels = convertView.findViewById(R.id.livechannels_channels);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		// Reads the "icon_live" and "name" keys; a failed icon load falls back to the launcher
		// drawable.
		holder.livechannels_frame_img.setImageUrl(temp.get("icon_live"), io.vov.vitamio.R.drawable.ic_launcher);
		holder.livechannels_channels.setText(temp.get("name"));
		return convertView;
	}
	
	public class ViewHolder {
		SmartImageView livechannels_frame_img;
		ProgressBar livechannels_progressbar;
		TextView livechannels_channels;
	}

}

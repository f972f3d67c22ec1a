/*
 * Feeds a RecyclerView with rows built from a list of string maps, each showing a network image, a
 * title and a formatted publish date. The constructor fixes a mode flag that both
 * onCreateViewHolder and onBindViewHolder switch on, so every row in one adapter uses the same
 * holder class. Images load through the shared Volley image loader held in a field, and the date
 * text comes from the date helper at the bottom. The list is kept by reference, so the item count
 * follows whatever the caller's list holds when the RecyclerView asks.
 */
package com.s3.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.s3.helpers.VolleySingleton;

import cricket.live.matches.sports.tv.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class ListViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each map is one row; the keys read are "image", "title" and "publish_date", and a missing
     * key yields null.
     */
    ArrayList<HashMap<String, String>> mData;
    /**
     * Fetched once when the adapter is built; onCreateViewHolder fetches it again only if it is
     * still null.
     */
    ImageLoader imageLoader = VolleySingleton.getInstance().getImageLoader();
    int mflag;
    public ListViewAdapter(ArrayList<HashMap<String, String>> _mData, int _mflag) {
        mData = _mData;
        mflag = _mflag;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        RecyclerView.ViewHolder vh = null;
        // Only flag values 0 and 1 create a holder, and onBindViewHolder casts to the class chosen
        // here, so the two switches must list the same cases.
        switch (mflag){
            case 0:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.highlights_simple_item, parent, false);
                if(imageLoader==null){
                    imageLoader =  VolleySingleton.getInstance().getImageLoader();
                }
                vh = new ViewHolder(v);
                break;
            case 1:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.highlights_simple_item, parent, false);
                if(imageLoader==null){
                    imageLoader =  VolleySingleton.getInstance().getImageLoader();
                }
                vh = new ViewHolder1(v);
                break;
        }
        return vh;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        switch (mflag){
            case 0:
                final ViewHolder holder = (ViewHolder) holder1;
                // The launcher drawable is shown while the image loads or when the URL is empty.
                holder.mNatokimg.setDefaultImageResId(io.vov.vitamio.R.drawable.ic_launcher);
                holder.mNatokimg.setImageUrl(mData.get(position).get("image"), imageLoader);
                holder.mTitletxt.setText(mData.get(position).get("title"));
                // If date() returns an empty string, the row still shows the "Publish Date: "
                // label with nothing after it.
                holder.mBytxt.setText("Publish Date: " + date(mData.get(position).get("publish_date")));

                break;
            case 1:
                final ViewHolder1 holder2 = (ViewHolder1) holder1;
                holder2.mNatokimg.setDefaultImageResId(io.vov.vitamio.R.drawable.ic_launcher);
                holder2.mNatokimg.setImageUrl(mData.get(position).get("image"), imageLoader);
                holder2.mTitletxt.setText(mData.get(position).get("title"));
                holder2.mBytxt.setText("Publish Date: " + date(mData.get(position).get("publish_date")));
                break;
        }
    }

    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public NetworkImageView mNatokimg;
        public TextView mTitletxt;
        public TextView mBytxt;

        public TextView mPartstxt;
        public ViewHolder(View v) {
            super(v);
            // Both holder classes read the same three view ids from the shared
            // highlights_simple_item layout.
            mNatokimg = v.findViewById(R.id.natok_img);
            mTitletxt = v.findViewById(R.id.natoktitle_txt);
            mBytxt = v.findViewById(R.id.natokby_txt);
        }
    }

    class ViewHolder1 extends RecyclerView.ViewHolder {
        public NetworkImageView mNatokimg;
        public TextView mTitletxt;
        public TextView mBytxt;
        public ViewHolder1(View v) {
            super(v);
            mNatokimg = v.findViewById(R.id.natok_img);
            mTitletxt = v.findViewById(R.id.natoktitle_txt);
            mBytxt = v.findViewById(R.id.natokby_txt);
        }
    }

    /**
     * Only the first ten characters are parsed. For example, "2020-03-15T10:00:00" gives "15 Mar
     * 2020". A missing, short or unparsable date returns an empty string. Output month names are
     * always English.
     */
    public String date(String date){
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date1;
        try {
            date1 = inputFormat.parse(date.substring(0,10));
        } catch (ParseException | NullPointerException | StringIndexOutOfBoundsException e) {
            e.printStackTrace();
            return "";
        }
        String outputText = outputFormat.format(date1);
        System.out.println("Month :"+outputText);
        return outputText;
    }
}

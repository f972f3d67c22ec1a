/*
 * Robolectric tests of the three list adapters, built straight over small in-memory rows:
 * LiveAdapter and LiveScoreAdapter through getView on a ListView parent, and ListViewAdapter
 * through its create and bind calls for both flag values and through its date formatting.
 */
package com.s3.Adapters;

import static cricket.live.matches.sports.tv.Start.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cricket.live.matches.sports.tv.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

	Context context = RuntimeEnvironment.getApplication();

	/**
	 * Builds one row from alternating keys and values and returns it with a separate copy, so a
	 * test can change the second row alone; rows("title", "Final") gives two rows each holding
	 * title=Final, and an odd count of arguments runs past the array.
	 */
	static ArrayList<HashMap<String, String>> rows(String... keysAndValues) {
		HashMap<String, String> row = new HashMap<String, String>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			row.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return new ArrayList<HashMap<String, String>>(List.of(row, new HashMap<String, String>(row)));
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void matchRowsShowTeamsTitleAndDescAndRebindARecycledView() throws Exception {
		// The image URLs are empty; the wait below only needs each image view to end up with some
		// drawable.
		ArrayList<HashMap<String, String>> data = rows("Title", "India v Australia", "Desc", "Day 1", "team1_image", "", "team2_image", "");
		data.get(1).put("Title", "England v India");
		LiveAdapter adapter = new LiveAdapter(context, data);
		ListView parent = new ListView(context);

		View row = adapter.getView(0, null, parent);
		assertEquals("India v Australia", text(row, R.id.tv_title));
		assertEquals("Day 1", text(row, R.id.tv_desc));
		ImageView team1 = row.findViewById(R.id.team1_image), team2 = row.findViewById(R.id.team2_image);
		waitFor(() -> team1.getDrawable() != null && team2.getDrawable() != null);
		assertNotNull(team1.getDrawable());
		assertNotNull(team2.getDrawable());

		// Passing the first row back as convertView must return that same view, rebound to row 1's
		// title.
		assertSame(row, adapter.getView(1, row, parent));
		assertEquals("England v India", text(row, R.id.tv_title));
	}

	@Test
	public void scoreRowsShowTheLowercaseTitle() {
		// The row holds both title and Title, and the score text must come from the lowercase key.
		View row = new LiveScoreAdapter(context, rows("title", "IND 250/4", "Title", "other")).getView(0, null, new ListView(context));

		assertEquals("IND 250/4", text(row, R.id.score_teams_text));
	}

	@Test
	public void highlightRowsBindThroughEitherHolderType() {
		ArrayList<HashMap<String, String>> data = rows("title", "Final", "image", "", "publish_date", "2020-03-15T10:00:00");
		// Flag 0 must give a ViewHolder and flag 1 a ViewHolder1, and both must bind position 1
		// the same way.
		for (int flag = 0; flag < 2; flag++) {
			ListViewAdapter adapter = new ListViewAdapter(data, flag);
			RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
			adapter.onBindViewHolder(holder, 1);

			assertSame(flag == 0 ? ListViewAdapter.ViewHolder.class : ListViewAdapter.ViewHolder1.class, holder.getClass());
			assertEquals("Final", text(holder.itemView, R.id.natoktitle_txt));
			assertEquals("Publish Date: 15 Mar 2020", text(holder.itemView, R.id.natokby_txt));
			assertEquals(2, adapter.getItemCount());
		}
	}

	@Test
	public void publishDateIsTheFirstTenCharactersInEnglishOrEmpty() {
		ListViewAdapter adapter = new ListViewAdapter(new ArrayList<HashMap<String, String>>(), 0);

		// The first ten characters are read as a date, so 2020-03-15 becomes 15 Mar 2020, while
		// text that isn't a date, null and the too-short 2020 all give an empty string.
		assertEquals("15 Mar 2020", adapter.date("2020-03-15T10:00:00"));
		assertEquals("", adapter.date("not a date"));
		assertEquals("", adapter.date(null));
		assertEquals("", adapter.date("2020"));
	}
}

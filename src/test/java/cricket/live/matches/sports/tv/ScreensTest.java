/*
 * Robolectric tests that start the two screens against the local feed server and check what their
 * lists show once the feed and its images have loaded; waitFor keeps the main looper running so
 * that the background loads can post their results.
 */
package cricket.live.matches.sports.tv;

import static cricket.live.matches.sports.tv.Start.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	HttpServer server;

	@Before
	public void serve() throws Exception {
		server = Start.serve("src/test/resources/feeds");
	}

	@After
	public void stop() {
		// Frees port 8321 so that the next test's serve can bind it.
		server.stop(0);
	}

	/** Whether the image shows the feeds' a.png (8 pixels wide; the ic_launcher placeholder is 48). */
	static boolean showsServedImage(ImageView image) {
		return image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 8;
	}

	@Test
	public void highlightsShowTheFeedsRows() throws Exception {
		High_Lights screen = Robolectric.buildActivity(High_Lights.class).setup().get();
		RecyclerView list = screen.list;
		// Waits for both rows and for the first image to be the served one, so the assertions
		// below don't run against a half-bound list.
		waitFor(() -> list.getChildCount() == 2 && showsServedImage(list.getChildAt(0).findViewById(R.id.natok_img)));

		View row = list.getChildAt(0);
		assertEquals("Final highlights", ((TextView) row.findViewById(R.id.natoktitle_txt)).getText().toString());
		assertEquals("Publish Date: 15 Mar 2020", ((TextView) row.findViewById(R.id.natokby_txt)).getText().toString());
		assertTrue(showsServedImage(row.findViewById(R.id.natok_img)));
		assertEquals("Semi-final highlights", ((TextView) list.getChildAt(1).findViewById(R.id.natoktitle_txt)).getText().toString());
	}

	@Test
	public void liveChannelsShowTheDialogWhileLoadingThenTheRows() throws Exception {
		// create() alone runs onCreate, so the dialog can be checked before the main looper has
		// run the task's completion.
		ActivityController<LiveChannelsActivity> screen = Robolectric.buildActivity(LiveChannelsActivity.class).create();
		assertTrue(LiveChannelsActivity.dialog_live_chaneel.isShowing());
		// visible() attaches the ListView to a window so that it lays out child rows for the wait
		// below.
		ListView list = screen.visible().get().list;
		waitFor(() -> list.getChildCount() == 2 && showsServedImage(list.getChildAt(0).findViewById(R.id.livechannels_frame_img)));

		// By now the adapter has been built, and building it is what takes the dialog down.
		assertFalse(LiveChannelsActivity.dialog_live_chaneel.isShowing());
		assertEquals("Sports One", ((TextView) list.getChildAt(0).findViewById(R.id.livechannels_channels)).getText().toString());
		assertEquals("Sports Two", ((TextView) list.getChildAt(1).findViewById(R.id.livechannels_channels)).getText().toString());
		assertTrue(showsServedImage(list.getChildAt(0).findViewById(R.id.livechannels_frame_img)));
	}
}

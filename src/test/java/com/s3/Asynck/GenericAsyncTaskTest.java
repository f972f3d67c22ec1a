/*
 * Robolectric tests of GenericAsyncTask against a local HTTP server that serves the feeds folder
 * on port 8321: each test runs the task through load, then checks what landed in rows and which
 * is_next values reached the Caller activity.
 */
package com.s3.Asynck;

import static android.os.Looper.getMainLooper;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.android.volley.Request;
import com.sun.net.httpserver.HttpServer;

import cricket.live.matches.sports.tv.Start;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GenericAsyncTaskTest {

	public static class Caller extends Activity implements ServiceData {
		/**
		 * Holds one entry per OnComplete call, so a test can tell no call apart from a call with
		 * false.
		 */
		List<Boolean> completed = new ArrayList<Boolean>();

		public void OnComplete(boolean is_next) {
			completed.add(is_next);
		}
	}

	HttpServer server;
	Caller caller;
	ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();

	@Before
	public void serve() throws Exception {
		server = Start.serve("src/test/resources/feeds");
		caller = Robolectric.buildActivity(Caller.class).setup().get();
	}

	@After
	public void stop() {
		// Stopping the server frees port 8321 for the next test's serve.
		server.stop(0);
	}

	/** Runs the task on a feed of the stand-in: the loader spins while it loads and is gone after. */
	void load(GenericAsyncTask task, String feed) throws Exception {
		task.execute("http://localhost:8321/" + feed, String.valueOf(Request.Method.GET));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// Blocks up to ten seconds for the background part; the completion step is posted to the
		// main looper and only runs once idle drains it, which is when the dialog goes away.
		task.get(10, SECONDS);
		shadowOf(getMainLooper()).idle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void rowsAreAppendedToTheListThenCompleteWithTrue() throws Exception {
		// A row already in the list must stay first, with the feed's two rows appended after it,
		// which gives three.
		rows.add(new HashMap<String, String>());
		load(new GenericAsyncTask(caller, rows), "highlights.json");

		assertEquals(3, rows.size());
		assertEquals("Final highlights", rows.get(1).get("title"));
		assertEquals("2020-03-10T09:30:00", rows.get(2).get("publish_date"));
		assertEquals(List.of(true), caller.completed);
	}

	@Test
	public void anEmptyArrayCompletesWithFalse() throws Exception {
		load(new GenericAsyncTask(caller, rows), "empty.json");

		assertTrue(rows.isEmpty());
		assertEquals(List.of(false), caller.completed);
	}

	@Test
	public void aSingleObjectUnderTheGivenNodesIsOneRow() throws Exception {
		// With node names given, a lone object under feed then item counts as one row, and its id
		// is read as the string 7.
		load(new GenericAsyncTask(caller, rows, "feed", "item"), "single.json");

		assertEquals(1, rows.size());
		assertEquals("Only match", rows.get(0).get("title"));
		assertEquals("7", rows.get(0).get("id"));
		assertEquals(List.of(true), caller.completed);
	}

	@Test
	public void noServerShowsNetworkProblemAndNoOnComplete() throws Exception {
		// With the server down, the task must still take its dialog down, show the toast and skip
		// OnComplete.
		server.stop(0);
		load(new GenericAsyncTask(caller, rows), "highlights.json");

		assertEquals("Network Problem...", ShadowToast.getTextOfLatestToast());
		assertTrue(caller.completed.isEmpty());
	}
}

package cricket.live.matches.sports.tv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import feed.FeedServer;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts a screen under Robolectric with the feed stand-in serving a folder, lets its feed load
 * and prints the text of each row that it shows:
 * mvn -q test -Dtest=Start -Dscreen=High_Lights -Dfeeds=FOLDER
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	public static HttpServer serve(String folder) throws Exception {
		return FeedServer.start(new File(folder), 8321);
	}

	/** Runs the main looper while background work goes on, until done or ten seconds pass. */
	public static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		}
	}

	@Test
	public void start() throws Exception {
		HttpServer server = serve(System.getProperty("feeds"));
		Activity screen = Robolectric.buildActivity(Class.forName(getClass().getPackage().getName() + "."
				+ System.getProperty("screen")).asSubclass(Activity.class)).setup().get();
		ViewGroup list = screen.findViewById(android.R.id.content);
		ViewGroup rows = (ViewGroup) list.getChildAt(0);
		waitFor(() -> rows.getChildCount() > 0 || ShadowToast.getTextOfLatestToast() != null);
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println(ShadowToast.getTextOfLatestToast());
		}
		for (int i = 0; i < rows.getChildCount(); i++) {
			System.out.println(texts(rows.getChildAt(i)));
		}
		server.stop(0);
	}

	static String texts(View view) {
		if (view instanceof TextView) {
			return ((TextView) view).getText().toString();
		}
		String text = "";
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			String child = texts(((ViewGroup) view).getChildAt(i));
			text += text.isEmpty() || child.isEmpty() ? child : " | " + child;
		}
		return text;
	}
}

// Stand-in for the SmartImageView library, which no registry serves: only what this app calls.
package com.loopj.android.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * An ImageView that loads the image at a URL off the main thread and shows it, or shows the
 * fallback resource when the URL is empty or the load fails.
 */
public class SmartImageView extends ImageView {

	public SmartImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageUrl(final String url, final Integer fallbackResource) {
		new Thread(new Runnable() {
			public void run() {
				Bitmap bitmap = null;
				try (InputStream in = new URL(url).openStream()) {
					bitmap = BitmapFactory.decodeStream(in);
				} catch (Exception e) {
				}
				final Bitmap loaded = bitmap;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						if (loaded != null) {
							setImageBitmap(loaded);
						} else {
							setImageResource(fallbackResource);
						}
					}
				});
			}
		}).start();
	}
}

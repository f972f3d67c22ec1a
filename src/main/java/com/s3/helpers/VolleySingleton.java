package com.s3.helpers;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NoCache;

/**
 * One started RequestQueue and its ImageLoader for the whole app. It needs no Context, so its
 * queue keeps no disk cache; loaded bitmaps stay in memory.
 */
public class VolleySingleton {

	private static VolleySingleton instance;
	private final ImageLoader imageLoader;

	private VolleySingleton() {
		RequestQueue queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
		queue.start();
		imageLoader = new ImageLoader(queue, new ImageLoader.ImageCache() {
			final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(50);

			public Bitmap getBitmap(String url) {
				return cache.get(url);
			}

			public void putBitmap(String url, Bitmap bitmap) {
				cache.put(url, bitmap);
			}
		});
	}

	public static synchronized VolleySingleton getInstance() {
		if (instance == null) {
			instance = new VolleySingleton();
		}
		return instance;
	}

	public ImageLoader getImageLoader() {
		return imageLoader;
	}
}

package com.s3.Asynck;

/**
 * Called by GenericAsyncTask once a feed's rows are in the caller's list. is_next is false when
 * the feed held no rows.
 */
public interface ServiceData {
	void OnComplete(boolean is_next);
}

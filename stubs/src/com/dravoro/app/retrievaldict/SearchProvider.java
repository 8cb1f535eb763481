/*
 * Only insert answers. Query and getType give null, and update and delete give 0, so the stored
 * size is reached only through insert.
 */
package com.dravoro.app.retrievaldict;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

import com.dravoro.view.crosssearchwin.CommonConfig;

/**
 * Stand-in for the retrieval app's SearchProvider: it answers CommonConfig's inserts by the path's
 * flag, keeping the common font size in its preferences; content://true/<size> or content://false
 * for a get, content://true for a set.
 */
public class SearchProvider extends ContentProvider {

	private SharedPreferences preferences() {
		return getContext().getSharedPreferences("SearchProvider", Context.MODE_PRIVATE);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		if (CommonConfig.COMMON_FONT_SIZE_SET_FLAG.equals(uri.getLastPathSegment())) {
			preferences().edit().putFloat(CommonConfig.COMMON_FONT_SIZE_KEY, values.getAsFloat(CommonConfig.COMMON_FONT_SIZE_KEY)).commit();
			return Uri.parse(CommonConfig.INSERT_SUCCESS);
		}
		if (CommonConfig.COMMON_FONT_SIZE_GET_FLAG.equals(uri.getLastPathSegment())
				&& preferences().contains(CommonConfig.COMMON_FONT_SIZE_KEY)) {
			return Uri.parse(CommonConfig.INSERT_SUCCESS + CommonConfig.BACK_SLASH
					+ preferences().getFloat(CommonConfig.COMMON_FONT_SIZE_KEY, -1));
		}
		return Uri.parse(CommonConfig.INSERT_FAILED);
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}

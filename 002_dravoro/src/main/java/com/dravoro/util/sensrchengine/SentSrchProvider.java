package com.dravoro.util.sensrchengine;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.AbstractCursor;
import android.database.Cursor;
import android.net.Uri;

/**
 * Every override throws RuntimeException, so the provider fails from onCreate onward.
 */
public class SentSrchProvider extends ContentProvider {

	/**
	 * This is the same string as the package name. It must equal the authority the provider is
	 * registered under, or content URIs will not reach it.
	 */
	public static final String AUTHORITY = "com.dravoro.util.sensrchengine";

	public SentSrchProvider() {
		throw new RuntimeException("stub");
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new RuntimeException("stub");
	}

	@Override
	public String getType(Uri uri) {
		throw new RuntimeException("stub");
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new RuntimeException("stub");
	}

	@Override
	public boolean onCreate() {
		throw new RuntimeException("stub");
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		throw new RuntimeException("stub");
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new RuntimeException("stub");
	}

	/**
	 * AbstractCursor requires getColumnNames, getCount and the typed getters, and close is
	 * overridden as well. All of them throw RuntimeException, including the constructor.
	 */
	static class DataCursor extends AbstractCursor {

		public DataCursor(String[] projection, String selection, String[] selectionArgs) {
			throw new RuntimeException("stub");
		}

		@Override
		public String[] getColumnNames() {
			throw new RuntimeException("stub");
		}

		@Override
		public int getCount() {
			throw new RuntimeException("stub");
		}

		@Override
		public double getDouble(int column) {
			throw new RuntimeException("stub");
		}

		@Override
		public float getFloat(int column) {
			throw new RuntimeException("stub");
		}

		@Override
		public int getInt(int column) {
			throw new RuntimeException("stub");
		}

		@Override
		public long getLong(int column) {
			throw new RuntimeException("stub");
		}

		@Override
		public short getShort(int column) {
			throw new RuntimeException("stub");
		}

		@Override
		public String getString(int column) {
			throw new RuntimeException("stub");
		}

		@Override
		public boolean isNull(int column) {
			throw new RuntimeException("stub");
		}

		@Override
		public void close() {
			throw new RuntimeException("stub");
		}
	}
}

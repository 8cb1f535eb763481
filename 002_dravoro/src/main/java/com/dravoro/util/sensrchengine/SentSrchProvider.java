/*
 * Each query builds a new DataCursor, whose constructor does all the work. It reads the library
 * file through a fresh SentSrchEngine and runs RunSentSrch with the selection as the keyword and
 * selectionArgs[2] as the search type. It keeps the matches whose two languages fit
 * selectionArgs[0] and selectionArgs[1], holds those rows in memory, and the getters only index
 * into them.
 */
package com.dravoro.util.sensrchengine;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.AbstractCursor;
import android.database.Cursor;
import android.net.Uri;

import com.dravoro.util.sentencesearchorder.SentenceSearchOrder;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Answers sentence searches over the device's sentence library (SentSrchEngine): the selection is
 * the keyword, the selection arguments its language, the translation's language and the
 * RUN_*_TYPE. Only query is served; the other overrides throw RuntimeException.
 */
public class SentSrchProvider extends ContentProvider {

	/** Where the device keeps the sentence library. */
	public static final String LIBRARY_PATH = "/besta/data/com.dravoro.util.sensrchengine";
	public static final String LIBRARY_NAME = "sentences.txt";

	public static final String AUTHORITY = "com.dravoro.util.sensrchengine";

	public SentSrchProvider() {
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
		// Nothing is loaded here, because each query rereads the library file.
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// uri and sortOrder are not used, so rows come out in library order.
		return new DataCursor(projection, selection, selectionArgs);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new RuntimeException("stub");
	}

	/**
	 * The found sentences, a row each, with the SentenceSearchOrder.COLUMNS_* columns that the
	 * projection names (all four when it is null).
	 */
	static class DataCursor extends AbstractCursor {
		private static final String[] COLUMNS = { SentenceSearchOrder.COLUMNS_ID, SentenceSearchOrder.COLUMNS_KEYWORDS,
				SentenceSearchOrder.COLUMNS_SRCCONTENT, SentenceSearchOrder.COLUMNS_DSTCONTENT };
		private final String[] columnNames;
		private final ArrayList<String[]> rows = new ArrayList<String[]>();

		public DataCursor(String[] projection, String selection, String[] selectionArgs) {
			columnNames = projection == null ? COLUMNS : projection;
			SentSrchEngine engine = new SentSrchEngine();
			// The returned count is not checked: if the file can't be opened, the library stays
			// empty, RunSentSrch returns 0 and the cursor has no rows.
			engine.setDataManager(LIBRARY_PATH, LIBRARY_NAME);
			// selection must be non-null, or RunSentSrch throws NullPointerException, and
			// selectionArgs needs at least three entries, with the third parsing as an int.
			int count = engine.RunSentSrch(selection, Integer.parseInt(selectionArgs[2]));
			for (int i = 0; i < count; i++) {
				// Languages match by prefix of the argument, so an argument "en-US" keeps a
				// sentence stored as "en", but "en" does not keep one stored as "en-US".
				if (selectionArgs[0].startsWith(engine.getCurSentenceLanguage(i, 0))
						&& selectionArgs[1].startsWith(engine.getCurSentenceLanguage(i, 1))) {
					// The id is the row's place among the kept rows, so if 5 sentences match and
					// the second is dropped by language, the ids run 0 to 3 with no gap.
					rows.add(new String[] { String.valueOf(rows.size()), selection, engine.getSentLibContent(i, 0),
							engine.getSentLibContent(i, 1) });
				}
			}
		}

		@Override
		public String[] getColumnNames() {
			return columnNames;
		}

		@Override
		public int getCount() {
			return rows.size();
		}

		@Override
		public double getDouble(int column) {
			// The numeric getters parse the stored text, so only columns holding digits, such as
			// the id, succeed; other columns throw NumberFormatException.
			return Double.parseDouble(getString(column));
		}

		@Override
		public float getFloat(int column) {
			return Float.parseFloat(getString(column));
		}

		@Override
		public int getInt(int column) {
			return Integer.parseInt(getString(column));
		}

		@Override
		public long getLong(int column) {
			return Long.parseLong(getString(column));
		}

		@Override
		public short getShort(int column) {
			return Short.parseShort(getString(column));
		}

		@Override
		public String getString(int column) {
			// Maps the projection's column name to its slot in COLUMNS, so with a projection of
			// COLUMNS_DSTCONTENT then COLUMNS_ID, column 0 reads slot 3. A name not in COLUMNS
			// gives index -1 and throws ArrayIndexOutOfBoundsException.
			return rows.get(getPosition())[Arrays.asList(COLUMNS).indexOf(columnNames[column])];
		}

		@Override
		public boolean isNull(int column) {
			// Fields from String.split are never null and the selection was already required
			// non-null, so this is false for every row.
			return getString(column) == null;
		}

		@Override
		public void close() {
			super.close();
		}
	}
}

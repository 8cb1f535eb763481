/*
 * Rows are kept in memory, and an id is the row's list position plus one. Insert gives null and
 * delete gives 0. Update stores the value cut to a whole number, so 26.5 becomes "26".
 */
package devicestub;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.dravoro.view.crosssearchwin.tools.FontSize;

import java.util.ArrayList;

/**
 * Stand-in for the device's font size provider (FontSize.AUTHORITY), another app's, which is not
 * here: it keeps key/value rows, starting with the font size row at FontSize.FontSizes.FONT_SIZE_INIT;
 * query lists them and update changes the row of an id URI. The example and the tests register it.
 */
public class FontSizeProvider extends ContentProvider {
	private final ArrayList<String[]> rows = new ArrayList<String[]>();

	@Override
	public boolean onCreate() {
		rows.add(new String[] { FontSize.FontSizes.FONT_SIZE_KEY, String.valueOf(FontSize.FontSizes.FONT_SIZE_INIT) });
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		MatrixCursor cursor = new MatrixCursor(new String[] { FontSize.FontSizes._ID,
				FontSize.FontSizes.COLUMN_NAME_KEY, FontSize.FontSizes.COLUMN_NAME_VALUE });
		for (int i = 0; i < rows.size(); i++) {
			cursor.addRow(new Object[] { i + 1, rows.get(i)[0], rows.get(i)[1] });
		}
		return cursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		int index = (int) ContentUris.parseId(uri) - 1;
		if (index < 0 || index >= rows.size()) {
			return 0;
		}
		rows.set(index, new String[] { values.getAsString(FontSize.FontSizes.COLUMN_NAME_KEY),
				String.valueOf(values.getAsFloat(FontSize.FontSizes.COLUMN_NAME_VALUE).intValue()) });
		return 1;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return FontSize.FontSizes.CONTENT_TYPE;
	}
}

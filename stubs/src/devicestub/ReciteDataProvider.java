/*
 * Everything is kept in memory. An insert of an equal ContentValues, or of a known travel name,
 * answers INSERT_FAILED/Exists, otherwise INSERT_SUCCESS/Saved. A module's id is its first-seen
 * order plus one. Travel names come sorted, descending only for TravelFindDESC. Travel queries
 * give null rather than an empty cursor.
 */
package devicestub;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.dravoro.content.recite.DataAccess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

/**
 * Stand-in for the recite app's DataProvider, another app's, which is not here. It keeps what is
 * inserted: recite entries (ContentValues with "listName" and "dictPath") and travel entries
 * ("travelName"), and answers each DataAccess operation (the path's flag, its arguments in the
 * projection) the way DataAccess reads it. The tests register it.
 */
public class ReciteDataProvider extends ContentProvider {
	private final List<ContentValues> entries = new ArrayList<ContentValues>();
	private final TreeSet<String> travels = new TreeSet<String>();
	private final List<String> modules = new ArrayList<String>();

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		boolean isNew = DataAccess.TRAVEL_INSERT_FLAG.equals(uri.getLastPathSegment())
				? travels.add(values.getAsString("travelName"))
				: !entries.contains(values) && entries.add(values);
		return Uri.parse((isNew ? DataAccess.INSERT_SUCCESS : DataAccess.INSERT_FAILED) + "/" + (isNew ? "Saved" : "Exists"));
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		List<String> args = projection == null ? List.of() : Arrays.asList(projection);
		MatrixCursor cursor = new MatrixCursor(new String[] { "value" });
		switch (uri.getLastPathSegment()) {
		case DataAccess.GET_MODULE_ID_FLAG:
			if (!modules.contains(args.get(0))) {
				modules.add(args.get(0));
			}
			cursor.addRow(new Object[] { modules.indexOf(args.get(0)) + 1 });
			return cursor;
		case DataAccess.IS_LIST_EXIST_FLAG:
		case DataAccess.GET_SAVE_LIST_COUNT:
			String key = DataAccess.IS_LIST_EXIST_FLAG.equals(uri.getLastPathSegment()) ? "listName" : "dictPath";
			for (ContentValues entry : entries) {
				if (args.contains(entry.getAsString(key))) {
					cursor.addRow(new Object[] { entry.getAsString(key) });
				}
			}
			return cursor;
		case DataAccess.GET_SAVE_DICT_LIST:
			for (ContentValues entry : entries) {
				cursor.addRow(new Object[] { entry.getAsString("dictPath") });
			}
			return cursor;
		case DataAccess.IS_TRAVEL_EXIST_FLAG:
			for (String name : args) {
				if (travels.contains(name)) {
					cursor.addRow(new Object[] { name });
				}
			}
			return cursor.getCount() == 0 ? null : cursor;
		case DataAccess.TRAVEL_DELETE_FLAG:
			// null when every name was deleted, else the names that were not there.
			for (String name : args) {
				if (!travels.remove(name)) {
					cursor.addRow(new Object[] { name });
				}
			}
			return cursor.getCount() == 0 ? null : cursor;
		default:
			// TravelFind, TravelFindASC and TravelFindDESC: the travel names, none when there are none.
			List<String> names = new ArrayList<String>(
					DataAccess.TRAVEL_FIND_DESC_FLAG.equals(uri.getLastPathSegment()) ? travels.descendingSet() : travels);
			for (String name : names) {
				cursor.addRow(new Object[] { name });
			}
			return cursor.getCount() == 0 ? null : cursor;
		}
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

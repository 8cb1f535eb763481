package com.dravoro.content.recite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

public class DataAccess {

	/**
	 * Base URI for every request. Each flag below is appended after a "/" to select the provider
	 * action.
	 */
	public static final String RECITE_DATA_PROVIDER = "content://com.dravoro.app.recite.DataProvider";
	public static final String INSERT_SUCCESS = "content://true";
	/**
	 * The returned URI is tested only against this prefix. Any other prefix counts as success,
	 * provided the last path segment is non-empty.
	 */
	public static final String INSERT_FAILED = "content://false";
	public static final String BACK_SLASH = "/";
	public static final String GET_MODULE_ID_FLAG = "GetModuleId";
	public static final String IS_LIST_EXIST_FLAG = "IsListExist";
	public static final String TRAVEL_INSERT_FLAG = "TravelInsert";
	public static final String TRAVEL_FIND_FLAG = "TravelFind";
	public static final String TRAVEL_DELETE_FLAG = "TravelDelete";
	public static final String IS_TRAVEL_EXIST_FLAG = "IsTravelExist";
	public static final String TRAVEL_FIND_ASC_FLAG = "TravelFindASC";
	public static final String TRAVEL_FIND_DESC_FLAG = "TravelFindDESC";
	public static final String GET_SAVE_LIST_COUNT = "GetSaveListCount";
	public static final String GET_SAVE_DICT_LIST = "GetSaveDictList";
	/**
	 * Styles accepted by travelListFindEx. Each one maps to one of the three travel find flags.
	 */
	public static final int TRAVEL_FIND_STYLE_NORMAL = 0;
	public static final int TRAVEL_FIND_STYLE_ASC = 1;
	public static final int TRAVEL_FIND_STYLE_DESC = 2;
	public static final String TRAVEL_LIST_COUNT = "travelListCount";

	/**
	 * Last toast shown. showInfo replaces it so that the next message cancels the one before.
	 */
	private static Toast toast = null;
	/**
	 * Insert through the recite data provider
	 */
	public static boolean insert(Context context, ContentValues values) {
		String showStr = "";
		Uri returnUri = context.getContentResolver().insert(
				Uri.parse(RECITE_DATA_PROVIDER), values);

		boolean bReturn = true;
		showStr = (returnUri == null ? null : returnUri.getLastPathSegment());

		// Only a non-empty message produces a toast. An empty or missing one counts as failure
		// whatever the prefix.
		if (showStr != null && !showStr.equals("")) {
			if (returnUri.toString().startsWith(INSERT_FAILED)) {
				bReturn = false;
			}
			showInfo(context, showStr, toast);
		} else {
			bReturn = false;
		}
		
		return bReturn;
	}
	
	/**
	 * Same outcome rules as insert, but the values are posted to the TravelInsert path.
	 */
	public static boolean travelInsert(Context context, ContentValues values) {
		String showStr = "";
		Uri returnUri = context.getContentResolver().insert(
				Uri.parse(RECITE_DATA_PROVIDER + BACK_SLASH + TRAVEL_INSERT_FLAG), values);

		boolean bReturn = true;
		showStr = (returnUri == null ? null : returnUri.getLastPathSegment());

		if (showStr != null && !showStr.equals("")) {
			if (returnUri.toString().startsWith(INSERT_FAILED)) {
				bReturn = false;
			}
			showInfo(context, showStr, toast);
		} else {
			bReturn = false;
		}
		
		return bReturn;
	}
	
	/**
	 * Returns true whenever the provider returns any cursor, even one with no rows. The cursor is
	 * closed here.
	 */
	public static boolean isTravelSaved(Context context) {
		boolean bReturn = false;
		Cursor cur = travelListFind(context);
		if (null != cur) {
			bReturn = true;
			cur.close();
			cur = null;
		}
		
		return bReturn;
	}
	
	/**
	 * The names go as the projection. Only a non-null cursor matters, not its row count, unlike
	 * isListExists.
	 */
	public static boolean isTravelListExists(Context context, String[] travelNameStr) {
		boolean bReturn = false;
		
		Cursor cur = context.getContentResolver().query(
				Uri.parse(RECITE_DATA_PROVIDER + "/" + IS_TRAVEL_EXIST_FLAG),
				travelNameStr, null, null, null);

		if (null != cur) {
			bReturn = true;
			cur.close();
		}		
		
		return bReturn;
	}
	
	/**
	 * The caller owns the returned cursor, which may be null, and must close it.
	 */
	public static Cursor travelListFind(Context context) {
		Cursor cur = context.getContentResolver().query(
				Uri.parse(RECITE_DATA_PROVIDER + "/" + TRAVEL_FIND_FLAG),
				null, null, null, null);
		return cur;
	}
	
	/**
	 * Any findStyle other than 0, 1 or 2 matches no case and returns null without querying. A
	 * non-null cursor must be closed by the caller.
	 */
	public static Cursor travelListFindEx(Context context, int findStyle) {
		Cursor cur = null;
		switch (findStyle) {
		case TRAVEL_FIND_STYLE_NORMAL: 
			cur = context.getContentResolver().query(
				Uri.parse(RECITE_DATA_PROVIDER + "/" + TRAVEL_FIND_FLAG),
				null, null, null, null);
			break;
		case TRAVEL_FIND_STYLE_ASC: 
			cur = context.getContentResolver().query(
					Uri.parse(RECITE_DATA_PROVIDER + "/" + TRAVEL_FIND_ASC_FLAG),
					null, null, null, null);
			break;
		case TRAVEL_FIND_STYLE_DESC: 
			cur = context.getContentResolver().query(
					Uri.parse(RECITE_DATA_PROVIDER + "/" + TRAVEL_FIND_DESC_FLAG),
					null, null, null, null);
			break;
		}		
		
		return cur;
	}
	
	/**
	 * Returns false when the provider returns a cursor and true when it returns null, the reverse
	 * of the existence checks.
	 */
	public static boolean travelListDelete(Context context, String[] travelNameList) {
		boolean bReturn = true;
		
		Cursor cur = context.getContentResolver().query(
				Uri.parse(RECITE_DATA_PROVIDER + "/" + TRAVEL_DELETE_FLAG),
				travelNameList, null, null, null);

		if (null != cur) {
			bReturn = false;
			cur.close();
		}		
		
		return bReturn;
	}
	
	/**
	 * Reads column 0 of the first row as an int. Returns -1 when the cursor is null or has no
	 * rows.
	 */
	public static int getModuleId(Context context, String[] moduleIdStr) {
		int iReturn = -1;
		
		Cursor cur = context.getContentResolver().query(
				Uri.parse(RECITE_DATA_PROVIDER + "/" + GET_MODULE_ID_FLAG),
				moduleIdStr, null, null, null);

		if (null != cur) {
			if (cur.moveToFirst()) {
				iReturn = cur.getInt(0);
			}
			cur.close();
			cur = null;
		}		
		
		return iReturn;
	}
	
	/**
	 * Needs at least one row, so a cursor that comes back empty still gives false.
	 */
	public static boolean isListExists(Context context, String[] listNameStr) {
		boolean bReturn = false;
		
		Cursor cur = context.getContentResolver().query(
				Uri.parse(RECITE_DATA_PROVIDER + "/" + IS_LIST_EXIST_FLAG),
				listNameStr, null, null, null);

		if (null != cur) {
			if (cur.getCount() > 0) {
				bReturn = true;
			}
			cur.close();
			cur = null;
		}
		
		return bReturn;
	}
	
	/**
	 * Returns the row count of the returned cursor, or 0 when it is null.
	 */
	public static int getSaveListCount(Context context, String[] dictNameStr) {
		int iReturn = 0;
		
		Cursor cur = context.getContentResolver().query(
				Uri.parse(RECITE_DATA_PROVIDER + "/" + GET_SAVE_LIST_COUNT),
				dictNameStr, null, null, null);

		if (null != cur) {
			iReturn =  cur.getCount();
			cur.close();
			cur = null;
		}		
		
		return iReturn;
	}
	
	/**
	 * Joins the parent directory names of the paths in column 0, each followed by "|". Example:
	 * "/sdcard/dict/en/words.db" splits into "", "sdcard", "dict", "en", "words.db" and adds
	 * "en|". Returns "" when no row qualifies.
	 */
	public static String getSaveDictList(Context context) {
		String sReturn = "";
		
		Cursor cur = context.getContentResolver().query(
				Uri.parse(RECITE_DATA_PROVIDER + "/" + GET_SAVE_DICT_LIST),
				null, null, null, null);
		
		if (null != cur) {
			String temp = "";
			String[] strings = null;
			// The cursor starts before the first row, so the first moveToNext lands on row 0. The
			// loop ends when moveToNext returns false.
			while (cur.moveToNext() && !cur.isAfterLast()) {
				temp = cur.getString(0);
				if (null == temp || temp.trim().equals("")) {
					continue;
				}
				temp = temp.trim();
				
				// Paths starting with "data/" are kept without a check. Any other path is skipped
				// unless that file exists on disk.
				if (!temp.startsWith("data/")) {
					File file = new File(temp);
					if (null != file && !file.exists()) {
						continue;
					}
				}
				strings = temp.split("/");
				// A path with no "/" gives a single element and adds nothing.
				if (null != strings && strings.length > 1) {
					sReturn += strings[strings.length - 2].trim() + "|";
				}
			}
			cur.close();
			cur = null;
		}
		
		return sReturn;
	}
	
	/**
	 * Cancels the passed toast if it is non-null. It then shows a new short toast built on the
	 * application context and stores it in the static field.
	 */
	public static void showInfo(final Context context, final String info,
			Toast toast) {
		if (null != toast) {
			toast.cancel();
			toast = null;
		}

		toast = Toast.makeText(context.getApplicationContext(), info,
				Toast.LENGTH_SHORT);
		toast.show();
		// Kept so that the next message cancels this one.
		DataAccess.toast = toast;
	}
}

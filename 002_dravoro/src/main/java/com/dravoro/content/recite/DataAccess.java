/*
 * Collects string constants, one a content URI and two more content-scheme strings, plus flag
 * words and the ints 0 to 2, beside static methods that each take an Android Context. The methods
 * return boolean, int, a Cursor or nothing.
 */
package com.dravoro.content.recite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.widget.Toast;

public class DataAccess
{
  public static final String RECITE_DATA_PROVIDER = "content://com.dravoro.app.recite.DataProvider";
  public static final String INSERT_SUCCESS = "content://true";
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
  
  public static final int TRAVEL_FIND_STYLE_NORMAL = 0;
  
  public static final int TRAVEL_FIND_STYLE_ASC = 1;
  
  public static final int TRAVEL_FIND_STYLE_DESC = 2;
  
  public static final String TRAVEL_LIST_COUNT = "travelListCount"; 


  public DataAccess()
  {
    throw new RuntimeException("stub");
  }

  /**
   * insert and travelInsert take a ContentValues, the key-value map that Android's
   * ContentResolver.insert expects.
   */
  public static boolean insert(Context inContext, ContentValues inContentValue)
  {
    throw new RuntimeException("stub");
  }

  public static boolean travelInsert(Context inContext, ContentValues inContentValue)
  {
    throw new RuntimeException("stub");
  }

  public static boolean isTravelSaved(Context inContext)
  {
    throw new RuntimeException("stub");
  }

  /**
   * Four methods take a String[] listName: isTravelListExists, travelListDelete, getModuleId and
   * isListExists.
   */
  public static boolean isTravelListExists(Context inContext, String[] listName)
  {
    throw new RuntimeException("stub");
  }

  public static Cursor travelListFind(Context inContext)
  {
    throw new RuntimeException("stub");
  }
  
  public static Cursor travelListFindEx(Context inContext, int findStyle)
  {
    throw new RuntimeException("stub");
  }

  public static boolean travelListDelete(Context inContext, String[] listName)
  {
    throw new RuntimeException("stub");
  }

  public static int getModuleId(Context inContext, String[] listName)
  {
    throw new RuntimeException("stub");
  }

  public static boolean isListExists(Context inContext, String[] listName)
  {
    throw new RuntimeException("stub");
  }

  /**
   * The only method here that takes a Toast besides a Context, and the only one returning void.
   */
  public static void showInfo(Context inContext, String message, Toast inToast)
  {
    throw new RuntimeException("stub");
  }
}

/*
 * Keeps a local SQLite database that records installed packages and dictionary files for cross
 * search, and resolves their display names. The constructor picks a folder and deletes an existing
 * database file when the FontConfig flag calls for it. It then copies a seed database from the
 * retrieval dictionary package's assets, opens it and runs the create-table statements from
 * initSqlStrings. The instance methods read and write the pkg and cspkg tables and the
 * per-language tables named with the language_ prefix, all through one open database handle. They
 * may only be called after a successful construction and before close. The static helpers need no
 * database: they map a package name or a dictionary file path to a label or title, and list the
 * storage folders where dictionary files are accepted.
 */
package com.dravoro.view.crosssearchwin.software;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.dravoro.content.romheadread.RomSpecHead;
import com.dravoro.content.romheadread.TitleInfo;
import com.dravoro.os.BestaEnvironment;
import com.dravoro.view.crosssearchwin.tools.FontConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class SoftwareDBHelper {
	/**
	 * Used for the package manager, for this app's resources and to derive the data folder from
	 * the package name.
	 */
	private Context context;
	/**
	 * The one handle shared by every query and update; it stays null if setup ends early and is
	 * set back to null by close.
	 */
	private SQLiteDatabase sqLiteDatabase;
	/**
	 * Result of the constructor's steps; check it through isInitSuccess() before calling any query
	 * or update method.
	 */
	private boolean isInitSuccess;
	private Toast toast;
	/**
	 * Folder to which DB_NAME is appended; chosen once in the constructor and not changed
	 * afterwards.
	 */
	private String pathHead;
	
	/**是否万用字典词典文件定义*/
	public static final int IS_EGN = 1;
	public static final int IS_NOT_EGN = 0;
	
	/**是否启用通用检索定义*/
	public static final int CS_ENABLE = 1;
	public static final int CS_DISABLE = 0;

	/**是否通用检索或专用检索定义*/
	public static final int IS_COMMON_SEARCH = 0;
	public static final int IS_PRIVATE_SEARCH = 1;
	
	
	public static final String SDCARD_PATH_HEAD_CA017 = "/mnt/sdcard";
	public static final String DATA_PATH_HEAD = "/data/data/";

	public static final String EXTENSION_DICT_PATH = "/Besta/ExtensionDictionary";
	public static final String DOWNLOAD_DICT_PATH = "/Besta/Dict";

	/**
	 * Appended to pathHead, so it begins with a slash; its last element, software.db, is also the
	 * asset name that copyAssetsSql opens.
	 */
	public static final String DB_NAME = "/com.dravoro.app.retrievaldict/softwaredb/software.db";

	public static final String BESTA_PKG_NAME_HEAD = "com.dravoro";
	/**
	 * Name passed to FontConfig for the flag the constructor checks before reusing an existing
	 * database file.
	 */
	public static final String IS_DATA_NEW_SHARE_PERFERENCES = "isDataNew";
	/**
	 * Joined to mount paths that already end in a slash, so unlike EXTENSION_DICT_PATH it has no
	 * leading slash.
	 */
	public static final String EXTENSION_DICT_PATH_MIDDLE = "Besta/ExtensionDictionary/";
	public static final String DOWNLOAD_DICT_PATH_MIDDLE = "Besta/Dict/";

	/**pkg*/
	public static final String TABLE_PKG = "pkg";
	public static final String PKG_NAME = "pkg_name"; 
	public static final String PKG_TYPE = "pkg_type";
	public static final String PKG_LANGUAGE = "pkg_language";
	public static final String PKG_SEARCH = "pkg_search";
	public static final String PKG_SEARCH_ICON = "pkg_search_icon";
	public static final String PKG_SHORT_NAME = "pkg_search_name";
	public static final String PKG_PRIVATE_SEARCH = "pkg_private_search";
	
	/**cspkg*/
	public static final String TABLE_CSPKG = "cspkg";
	public static final String CSPKG_NAME = "cspkg_name"; 
	public static final String CSPKG_ISEGN = "cspkg_isegn";
	public static final String CSPKG_EGNPATH = "cspkg_egnpath";
	public static final String CSPKG_ISCSENABLE = "cspkg_isenable";
	public static final String CSPKG_ISCSPRIVATE = "cspkg_isprivate";
	
	/**升序降序排列方式*/
	public static final String ORDER_ASC = "asc";
	public static final String ORDER_DESC = "desc";

	/**private string*/
	private static final String CREATE_STR_BEGIN = "create table if not exists ";
	private static final String FIRST_BRACKET = " ( ";
	private static final String SECOND_BRACKET = " ) ";
	private static final String COMMA = " , ";

	private static final String PRIMARY_KEY = " primary key ";

	private static final String INTEGER_TYPE = " integer ";
	private static final String REAL_TYPE = " real ";
	private static final String TEXT_TYPE = " text ";
	private static final String BLOB_TYPE = " blob ";
	private static final String NULL_TYPE = " null ";

	private static final String AUTO_INCREMENT = " autoincrement ";

	private static final String DELETE_FROM = " delete from ";
	private static final String WHERE = " where ";

	private static final String GRATE_THAN_WHAT = " > ? ";
	private static final String EQUAL_WHAT = " =? ";
	private static final String EQUAL = " = ";

	private static final String SELECT = " select ";
	private static final String FROM = " from ";
	private static final String EVERY_THING = " * ";

	private static final String UPDATE = " update ";
	private static final String SET = " set ";

	private static final String INSERT_INTO = " insert into ";

	private static final String OR = " or ";
	private static final String AND = " and ";
	
	private static final String LIKE = " like ";
	/**
	 * Appended to the bound value to turn the name lookup in cspkgInfoFindByKey into a prefix
	 * match.
	 */
	private static final String Percent = "%";
	private static final String First_Single_Quotes = " '";
	private static final String Last_Single_Quotes = "' ";
	
	private static final String ORDER_BY = " order by ";
	/**language pkg table define*/
	private static final String LANGUAGE_TABLE_NAME_PRE = "language_";
	/**
	 * Filled by initRetrievalRes; when this app is not the retrieval dictionary package, the seed
	 * database is read through these from that package's assets.
	 */
	private Resources retrievalRes;
	private ApplicationInfo retrievalDictAI;
	private static final String META_DICT_SHORT_NAME = "besta.app.dict.shortName";;
	
	
	/**
	 * sql string
	 */
	private String[] sqlStrings;

	/**
	 * Failures in the folder or file steps are reported through isInitSuccess, not exceptions;
	 * SQLite errors from opening the file or running the create statements are not caught here and
	 * reach the caller.
	 */
	public SoftwareDBHelper(Context context) {
		this.context = context;
		// getInternalStorage always returns an empty string, so pathHead comes from
		// getSdcardStorage, which gives /data/data/ plus this app's package name; the last
		// fallback builds the same path.
		pathHead = getInternalStorage();
		if(pathHead.equals(""))
		{
			pathHead = getSdcardStorage();
			if(pathHead.equals(""))
			{
				pathHead = DATA_PATH_HEAD + getPkgName(context);
			}		
		}
		// For example, with pathHead "/data/data/com.x" the file is
		// "/data/data/com.x/com.dravoro.app.retrievaldict/softwaredb/software.db".
		File file = new File(pathHead + DB_NAME);
		// Without the parent folder, neither the copy nor the open could work, so a failed mkdirs
		// ends setup with isInitSuccess false.
		if(!file.getParentFile().exists())
		{
			if(!file.getParentFile().mkdirs()) 
			{
				FontConfig.showInfo(context, "create data folder failed!", toast);
				isInitSuccess = false;
				return;
			}
		}
		
		FontConfig fontConfig = new FontConfig(context, IS_DATA_NEW_SHARE_PERFERENCES);
		
		// When getIsDataNew returns false, an existing file is deleted so the copy below replaces
		// it, and setDataNew is called so later constructions keep the file; when no file exists,
		// only the flag is set.
		if(file.exists())
		{
			if(!fontConfig.getIsDataNew())
			{
				file.delete();
				fontConfig.setDataNew();
			}
		}
		else
		{
			if(!fontConfig.getIsDataNew())
			{
				fontConfig.setDataNew();
			}
		}
		
		// Reached on a first run or right after the deletion above; when no seed can be read,
		// copyAssetsSql leaves an empty file, and opening it gives an empty database that the
		// create statements then fill with the two tables.
		if(!file.exists())
		{
			copyAssetsSql(file);
		}
		
		// initSqlStrings always returns true, so this branch depends only on the file being
		// present after the copy.
		if(file.exists() && initSqlStrings())
		{
			sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(file, null);
			if(sqLiteDatabase != null)
			{
				// Runs both create statements in array order, pkg first, then cspkg.
				for(int i=0; i<sqlStrings.length; i++)
				{
					sqLiteDatabase.execSQL(sqlStrings[i]);
				}
			}
			else
			{
				isInitSuccess = false;
				return;
			}
			isInitSuccess = true;
		}
		else
		{
			isInitSuccess = false;
		}
	}
	
	/**
	 * Returns false only when the retrieval dictionary package is not installed; if loading its
	 * resources fails, retrievalRes stays null and the method still returns true, which is why
	 * copyAssetsSql checks both.
	 */
	private boolean initRetrievalRes() {
		try {
			retrievalDictAI = context.getPackageManager().getApplicationInfo("com.dravoro.app.retrievaldict", PackageManager.GET_META_DATA);
			retrievalRes = context.getPackageManager().getResourcesForApplication(retrievalDictAI);
		} catch (PackageManager.NameNotFoundException e) {}
		
		if(retrievalDictAI == null) {
			return false;
		}
		return true;
	}

	/**
	 * copy the database file from the assets of the retrieval dictionary package;
	 * without a source the target file is still created
	 * @param file
	 */
	private void copyAssetsSql(File file)
	{
		InputStream in = null;
		try {
			// The retrieval dictionary app reads its own assets, any other app reads the assets of
			// that installed package, and with neither the input stays null.
			if(context.getPackageName().equals("com.dravoro.app.retrievaldict")) {
				in = context.getResources().getAssets().open(file.getName());
			}
			else if(initRetrievalRes() && retrievalRes != null) {
				in = retrievalRes.getAssets().open(file.getName());
			}
			else {
				in = null;
			}
		} catch (IOException e1) {
			// Opening the asset failed, for example because it is missing, so an empty file is
			// created instead and the constructor then builds the tables in it.
			try{
				file.createNewFile();
			}
			catch(IOException exception)
			{
				System.out.println("SoftwareDBHelper copy data failed!");
				FontConfig.showInfo(context, "create data file failed!", toast);
				isInitSuccess = false;		
			}
			return;
		}
		OutputStream out = null;
		try {
			// Opening this stream creates or truncates the file, which is how the empty target
			// comes about when in is null.
			out = new FileOutputStream(file);
		} catch (FileNotFoundException e) {}
		try {
			if(in != null && out != null)
			{
				// Copies in 1024-byte blocks until read returns -1 at end of stream; a 2500-byte
				// asset, for example, takes writes of 1024, 1024 and 452 bytes.
				byte[] buf = new byte[1024];
				int len = 0;
				while((len=in.read(buf))>0)
				{
					out.write(buf,0,len);
				}
			}
		} catch (Exception e) {
			// A copy cut short leaves no partial database to be opened.
			file.delete();
		} finally {
			try {
				if(in != null) in.close();
				if(out != null) out.close();
			} catch (IOException e) {}
		}
	}
	
	/**
	 * True only when the folder exists, the file is present and the database opened; every
	 * instance method except close needs this to be true.
	 */
	public boolean isInitSuccess() {
		return isInitSuccess;
	}
	
	/**
	 * get software database data path
	 * @return
	 */
	public String getInternalStorage() {
		return "";
    }
	
	/**
	 * get extension dictionary path. 
	 * have two way to get path: 1: used mount path; else used storage manager service.
	 * 
	 * @param context
	 * @return
	 */
	public static String[] getExtensionDictPath(Context context)
	{
		String[] ret = null;
		ArrayList<String> pathArrayList = null;
		
		/**used mount path*/
		pathArrayList = FontConfig.getMountPaths(context);
		if(pathArrayList != null && pathArrayList.size() > 0)
		{
			// Each storage root gives two entries, extension folder first. Mount paths end in "/",
			// so ["/mnt/sdcard/"] becomes ["/mnt/sdcard/Besta/ExtensionDictionary/",
			// "/mnt/sdcard/Besta/Dict/"].
			ret = new String[pathArrayList.size() * 2];
			for(int i = 0, j = 0; i < pathArrayList.size(); i++)
			{
				ret[j++] = pathArrayList.get(i) + EXTENSION_DICT_PATH_MIDDLE;
				ret[j++] = pathArrayList.get(i) + DOWNLOAD_DICT_PATH_MIDDLE;
			}
			return ret;
		}
		
		/**used storage manager service*/
		int which = FontConfig.getProductId(context, "");
		if(which == 2)
		{
			pathArrayList = SoftwareDBHelper.getDefaultStoragesPathStrs();  
		}
		else
		{
			pathArrayList = SoftwareDBHelper.getStoragesPathStrs();  
		}
		// These roots have no trailing slash, so the constants with a leading slash are appended
		// here instead of the _MIDDLE ones.
		if(pathArrayList != null && pathArrayList.size() > 0)
		{
			ret = new String[pathArrayList.size() * 2];
			for(int i = 0, j = 0; i < pathArrayList.size(); i++)
			{
				ret[j++] = pathArrayList.get(i) + EXTENSION_DICT_PATH;
				ret[j++] = pathArrayList.get(i) + DOWNLOAD_DICT_PATH;
			}
		}
		
		return ret;
	}
	
	/**
	 * Returns /data/data/ followed by this app's package name, e.g. /data/data/com.x; with an
	 * empty package name it is just /data/data/.
	 */
	public String getSdcardStorage() {
		return DATA_PATH_HEAD + getPkgName(context) ;
	}

	/**
	 * begin and commit a transaction
	 */
	public void beginTransaction()
	{
		sqLiteDatabase.beginTransaction();
	}
	
	public void setTransactionSuccessful()
	{
		sqLiteDatabase.setTransactionSuccessful();
	}

	public void endTransaction()
	{
		 sqLiteDatabase.endTransaction();
	}
	
	/**
	 * Sets the handle to null after closing, so a second close does nothing; no other method may
	 * be called after this.
	 */
	public void close()
	{
		 if (sqLiteDatabase != null) 
		 {
			 try{
				 sqLiteDatabase.close();
				 sqLiteDatabase = null;
			 }catch(Exception e)
			 {
				 Log.e("DBCloseError", "sqLiteDatabase close failed!");
			 }
		 }
	}
	
	/**
	 * table_pkg
	 * @param tablePkg
	 * @return
	 */
	public boolean pkgInfoInsert(TablePkg tablePkg)
	{
		sqLiteDatabase.execSQL(INSERT_INTO + TABLE_PKG
				+ FIRST_BRACKET
					+ PKG_NAME + COMMA
					+ PKG_TYPE + COMMA
					+ PKG_LANGUAGE + COMMA
					+ PKG_SEARCH + COMMA
					+ PKG_SEARCH_ICON + COMMA
					+ PKG_SHORT_NAME + COMMA
					+ PKG_PRIVATE_SEARCH
				+ SECOND_BRACKET
				+ " values (?,?,?,?,?,?,?)",
				new Object[] { 
				tablePkg.getPkgName(), 
				tablePkg.getPkgType(),  
				tablePkg.getPkgLanguage(), 
				tablePkg.getPkgSearch(),
				tablePkg.getPkgSearchIcon(),
				tablePkg.getPkgShortName(),
				tablePkg.getPkgPrivateSearch()
				});
		return true;
	}
	
	/**
	 * Same scheme as pkgInfoInsert for the five cspkg columns; there is no duplicate check, so
	 * isCSPkgExists should guard the call.
	 */
	public boolean cspkgInfoInsert(TableCSPkg tableCSPkg)
	{
		sqLiteDatabase.execSQL(INSERT_INTO + TABLE_CSPKG
				+ FIRST_BRACKET
					+ CSPKG_NAME + COMMA
					+ CSPKG_ISEGN + COMMA
					+ CSPKG_EGNPATH + COMMA
					+ CSPKG_ISCSENABLE + COMMA
					+ CSPKG_ISCSPRIVATE
				+ SECOND_BRACKET
				+ " values (?,?,?,?,?)",
				new Object[] { 
				tableCSPkg.getCspkg_name(), 
				tableCSPkg.getCspkg_isEgn(),  
				tableCSPkg.getCspkg_egnPath(), 
				tableCSPkg.getCspkg_iscsEnable(),
				tableCSPkg.getCspkg_iscsPrivate(),
				});
		return true;
	}
	
	
	/**
	 * Rewrites every column except the name in the row whose name matches; the name is bound last
	 * because its placeholder follows the six in the set clause. A name with no row changes
	 * nothing and still returns true.
	 */
	public boolean pkgInfoUpdate(TablePkg tablePkg)
	{
		sqLiteDatabase.execSQL(UPDATE + TABLE_PKG + SET
					+ PKG_TYPE + EQUAL_WHAT + COMMA
					+ PKG_LANGUAGE + EQUAL_WHAT + COMMA
					+ PKG_SEARCH + EQUAL_WHAT + COMMA
					+ PKG_SEARCH_ICON + EQUAL_WHAT + COMMA
					+ PKG_SHORT_NAME + EQUAL_WHAT + COMMA
					+ PKG_PRIVATE_SEARCH + EQUAL_WHAT
				+ WHERE
					+ PKG_NAME + EQUAL_WHAT,
				new Object[] { 
				tablePkg.getPkgType(),  
				tablePkg.getPkgLanguage(), 
				tablePkg.getPkgSearch(),
				tablePkg.getPkgSearchIcon(),
				tablePkg.getPkgShortName(),
				tablePkg.getPkgPrivateSearch(),
				tablePkg.getPkgName()
				});
		return true;
		
	}
	
	/**
	 * Same as pkgInfoUpdate for cspkg: four columns are set and the name is bound last for the
	 * where clause.
	 */
	public boolean cspkgInfoUpdate(TableCSPkg tableCSPkg)
	{
		sqLiteDatabase.execSQL(UPDATE + TABLE_CSPKG + SET
				+ CSPKG_ISEGN + EQUAL_WHAT + COMMA
				+ CSPKG_EGNPATH + EQUAL_WHAT + COMMA
				+ CSPKG_ISCSENABLE + EQUAL_WHAT + COMMA
				+ CSPKG_ISCSPRIVATE + EQUAL_WHAT
			+ WHERE
				+ CSPKG_NAME + EQUAL_WHAT,
		new Object[] { 
		tableCSPkg.getCspkg_isEgn(),  
		tableCSPkg.getCspkg_egnPath(),
		tableCSPkg.getCspkg_iscsEnable(), 
		tableCSPkg.getCspkg_iscsPrivate(),
		tableCSPkg.getCspkg_name()
		});
		return true;
	}
	
	/**
	 * Exact match on pkg_name, because pkgInfoFindByKey compares with =; the cursor is closed
	 * before returning.
	 */
	public boolean isPkgExists(String pkgName)
	{
		Cursor cursor = null;
		cursor = pkgInfoFindByKey(PKG_NAME, pkgName);
		if(cursor == null)
		{
			return false;
		}
		if(!cursor.moveToFirst())
		{
			cursor.close();
			cursor = null;
			return false;
		}
		cursor.close();
		
		return true;
	}
	
	public boolean isCSPkgExists(String pkgName)
	{
		Cursor cursor = null;
		cursor = cspkgInfoFindByKey(CSPKG_NAME, pkgName);
		if(cursor == null)
		{
			return false;
		}
		// The lookup matches names that start with pkgName; only a row with exactly this name
		// counts.
		boolean isExists = false;
		while(!isExists && cursor.moveToNext())
		{
			isExists = pkgName.equals(cursor.getString(cursor.getColumnIndex(CSPKG_NAME)));
		}
		cursor.close();
		cursor = null;
		
		return isExists;
	}
	
	/**
	 * Returns a cursor positioned before the first row, or null when the table is empty, so
	 * callers test for null rather than count; the caller must close a returned cursor. The other
	 * find methods follow the same rule.
	 */
	public Cursor pkgInfoFindAll()
	{	
		Cursor cursor = sqLiteDatabase.rawQuery(SELECT + EVERY_THING + FROM + TABLE_PKG,
				new String[0]);
		if (cursor == null) {
			return null;
		}
		if (cursor.getCount() == 0) {
			cursor.close();
			cursor = null;
			return null;
		}
		return cursor;
		
	}
	
	public Cursor cspkgInfoFindAll()
	{	
		Cursor cursor = sqLiteDatabase.rawQuery(SELECT + EVERY_THING + FROM + TABLE_CSPKG,
				new String[0]);
		if (cursor == null) {
			return null;
		}
		if (cursor.getCount() == 0) {
			cursor.close();
			cursor = null;
			return null;
		}
		return cursor;
	}
	
	/**
	 * Selects rows whose cspkg_isprivate equals IS_COMMON_SEARCH; the 0 is bound as the text "0".
	 */
	public Cursor cspkgInfoFindCommon()
	{	
		Cursor cursor = sqLiteDatabase.rawQuery(SELECT + EVERY_THING + FROM + TABLE_CSPKG
							+ WHERE + CSPKG_ISCSPRIVATE + EQUAL_WHAT,
							new String[]{
				IS_COMMON_SEARCH+""
		});
		if (cursor == null) {
			return null;
		}
		if (cursor.getCount() == 0) {
			cursor.close();
			cursor = null;
			return null;
		}
		return cursor;
	}
	
	/**
	 * find cursor
	 * @param key
	 * @return
	 */
	public Cursor pkgInfoFindByKey(String key, String value)
	{
		Cursor cursor = sqLiteDatabase.rawQuery(SELECT + EVERY_THING + FROM + TABLE_PKG
						+ WHERE + key + EQUAL_WHAT, new String[]{ value });
		if (cursor == null) {
			return null;
		}
		if (cursor.getCount() == 0) {
			cursor.close();
			cursor = null;
			return null;
		}
		return cursor;
	}
	
	/**
	 * Unlike pkgInfoFindByKey, this returns null at once for a null or empty key or value.
	 */
	public Cursor cspkgInfoFindByKey(String key, String value)
	{
		Cursor cursor = null;
		if(key == null || key.equals("") || value == null || value.equals(""))
		{
			return null;
		}
		// For the name column the value gets a trailing %, so com.a matches com.a, com.a.b and
		// com.ab. SQLite's LIKE also ignores ASCII letter case and reads _ as any one character.
		// Other columns use an exact = match.
		if(key.equals(CSPKG_NAME))
		{
			/**prefix match on the package name*/
			cursor = sqLiteDatabase.rawQuery(SELECT + EVERY_THING + FROM + TABLE_CSPKG
					+ WHERE + key + LIKE + "? ", new String[]{ value + Percent });
		}
		else
		{
			cursor = sqLiteDatabase.rawQuery(SELECT + EVERY_THING + FROM + TABLE_CSPKG
					+ WHERE + key + EQUAL_WHAT, new String[]{ value });
		}
		if (cursor == null) {
			return null;
		}
		if (cursor.getCount() == 0) {
			cursor.close();
			cursor = null;
			return null;
		}
		return cursor;
	}


	
	/**
	 * Deletes every row whose key column equals value; a value that matches nothing is not an
	 * error and still returns true.
	 */
	public boolean pkgDelete(String key, String value)
	{
		sqLiteDatabase.execSQL(DELETE_FROM + TABLE_PKG + WHERE + key + EQUAL_WHAT,
				new Object[] { 
				value });
		return true;
	}
	
	public boolean cspkgDelete(String key, String value)
	{
		sqLiteDatabase.execSQL(DELETE_FROM + TABLE_CSPKG + WHERE + key + EQUAL_WHAT,
		new Object[] { 
		value });
		return true;
	}
	
	
	
	/**
	 * Builds the two schema statements, e.g. "create table if not exists cspkg ( cspkg_name text ,
	 * cspkg_isegn integer , ... )"; neither table declares a key, so names stay unique only if the
	 * exists checks run before each insert.
	 */
	private boolean initSqlStrings()
	{
		sqlStrings = new String[2];
		sqlStrings[0] =  CREATE_STR_BEGIN  + TABLE_PKG 
				 + FIRST_BRACKET  
				 		+ PKG_NAME + TEXT_TYPE + COMMA 
				 		+  PKG_TYPE + TEXT_TYPE + COMMA 
				 		+  PKG_LANGUAGE + TEXT_TYPE + COMMA 
				 		+  PKG_SEARCH + TEXT_TYPE + COMMA 
				 		+ PKG_SEARCH_ICON + INTEGER_TYPE + COMMA 
				 		+ PKG_SHORT_NAME + INTEGER_TYPE + COMMA
				 		+ PKG_PRIVATE_SEARCH + INTEGER_TYPE 
				 + SECOND_BRACKET;
		sqlStrings[1] =  CREATE_STR_BEGIN  + TABLE_CSPKG 
				 + FIRST_BRACKET  
				 		+ CSPKG_NAME + TEXT_TYPE + COMMA 
				 		+  CSPKG_ISEGN + INTEGER_TYPE + COMMA 
				 		+  CSPKG_EGNPATH + TEXT_TYPE + COMMA 
				 		+  CSPKG_ISCSENABLE + INTEGER_TYPE + COMMA 
				 		+ CSPKG_ISCSPRIVATE + INTEGER_TYPE 
				 + SECOND_BRACKET;
		return true;
	}
	

	/**
	 * create tale_pkg in main data, if the language pkg table is not exits
	 * @return
	 */
	public boolean createLanguagePkgTable(String languageTableName)
	{
		if(!languageTableName.startsWith(LANGUAGE_TABLE_NAME_PRE))
		{
			languageTableName = LANGUAGE_TABLE_NAME_PRE + languageTableName;
		}
		sqLiteDatabase.execSQL(CREATE_STR_BEGIN  + languageTableName 
					 + FIRST_BRACKET  
					 		+  PKG_NAME + TEXT_TYPE 
					 + SECOND_BRACKET);
		return true;
	}
	
	/**
	 * Looks up the prefixed name in sqlite_master, which has a row of type "table" for each table.
	 */
	public boolean isLanguagePkgTableExists(String languageTableName)
	{
		if(!languageTableName.startsWith(LANGUAGE_TABLE_NAME_PRE))
		{
			languageTableName = LANGUAGE_TABLE_NAME_PRE + languageTableName;
		}
		Cursor cursor = null;
		cursor = sqLiteDatabase.rawQuery(" select  *  from  sqlite_master  where  type  =? "
				+ " and " + " name  =? ", 
				new String[]{"table", languageTableName});
		if (cursor == null) {
			return true;
		}
		if (cursor.getCount() == 0) {
			cursor.close();
			cursor = null;
			return false;
		}
		cursor.close();
		return true;
	}
	
	/**
	 * query a apk is exists in the language pkg table or not
	 * @param languageTableName
	 * @param pkgName
	 * @return
	 */
	public boolean isLanguagePkgExists(String languageTableName, String pkgName)
	{
		if(!languageTableName.startsWith(LANGUAGE_TABLE_NAME_PRE))
		{
			languageTableName = LANGUAGE_TABLE_NAME_PRE + languageTableName;
		}
		Cursor cursor = null;
		cursor = sqLiteDatabase.rawQuery(  SELECT + EVERY_THING
				+ FROM + languageTableName
				+ WHERE + PKG_NAME  + EQUAL_WHAT, 
				new String[]{  pkgName });
		
		if (cursor == null) {
			return true;
		}
		if (cursor.getCount() == 0) {
			cursor.close();
			cursor = null;
			return false;
		}
		cursor.close();
		return true;
	}
	

	/**
	 * A query on a missing table throws; the exception is caught here and reported as null, the
	 * same as an empty table.
	 */
	public Cursor getLanguagePkgs(String languageTableName)
	{
		if(!languageTableName.startsWith(LANGUAGE_TABLE_NAME_PRE))
		{
			languageTableName = LANGUAGE_TABLE_NAME_PRE + languageTableName;
		}
		Cursor cursor = null;
		try {
			cursor = sqLiteDatabase.rawQuery( SELECT + EVERY_THING + FROM 
					+ languageTableName, new String[0]);
		} catch (Exception e) {
			cursor = null;
		}
		
		if (cursor == null) {
			return null;
		}
		if (cursor.getCount() == 0) {
			cursor.close();
			cursor = null;
			return null;
		}
		return cursor;
	}
	
	/**
	 * Lists every table in the database, pkg and cspkg included, not only language tables; callers
	 * that want language tables must filter on the language_ prefix. Returns null when there are
	 * no tables.
	 */
	public Cursor getLanguagePkgTableNames() 
	{
		Cursor cursor = null;
		cursor = sqLiteDatabase.rawQuery(" select  *  from  sqlite_master  where  type  =? "
				, new String[]{"table" });
		
		if (cursor == null) {
			return null;
		}
		if (cursor.getCount() == 0) {
			cursor.close();
			cursor = null;
			return null;
		}
		return cursor;
	
	}

	
	/**
	 * No duplicate check: inserting the same name twice stores two rows, so isLanguagePkgExists is
	 * the guard; the table must already exist, see createLanguagePkgTable.
	 */
	public boolean languagePkgTableInsert(String languageTableName, String pkgName)
	{
		if(!languageTableName.startsWith(LANGUAGE_TABLE_NAME_PRE))
		{
			languageTableName = LANGUAGE_TABLE_NAME_PRE + languageTableName;
		}
		sqLiteDatabase.execSQL(INSERT_INTO  + languageTableName
				 + FIRST_BRACKET
				 	+ PKG_NAME
				 + SECOND_BRACKET 
				 + " values (?)",
				new Object[] { pkgName });
		return true;
	}
	
	/**
	 * Removes every row with this name, duplicates included.
	 */
	public boolean languagePkgTableDelete(String languageTableName, String pkgName)
	{
		if(!languageTableName.startsWith(LANGUAGE_TABLE_NAME_PRE))
		{
			languageTableName = LANGUAGE_TABLE_NAME_PRE + languageTableName;
		}
		sqLiteDatabase.execSQL( DELETE_FROM  + languageTableName 
				+ WHERE 
					+  PKG_NAME  + EQUAL_WHAT
					, new Object[]{pkgName});
		return true;
	}
	
	/**
	 * pkg name > apk short name
	 * @param context
	 * @param strPkgName
	 * @return pkg short name
	 */
	public static String getPkgShortNameByPkgName(Context context, String strPkgName)
	{
		try{
			ApplicationInfo ai = null;
			Resources res = null;
			// Names under com.dravoro are looked up as installed packages. Anything else is treated
			// as a dictionary file path and read only if it lies under an extension or download
			// folder.
			if(strPkgName.startsWith(BESTA_PKG_NAME_HEAD))
			{
				try {
					ai = context.getPackageManager().getApplicationInfo(strPkgName,
							PackageManager.GET_META_DATA);
					if (ai != null) {
						res = context.getPackageManager().getResourcesForApplication(ai);
					}
				} catch (PackageManager.NameNotFoundException e){}

				if (ai == null || res == null) {
					return "";
				}
				// A meta-data value stored as an Integer is read as a string resource id from the
				// package's own resources; with another type or no entry, the app label resource
				// is used instead.
				Bundle bundle = ai.metaData;
				if(bundle != null && 
						bundle.get(META_DICT_SHORT_NAME) instanceof Integer) {
					int s = bundle.getInt(META_DICT_SHORT_NAME);
					return res.getString(s);
				}
				
				return res.getString(ai.labelRes);
			}			
			else
			{
				if(isExtensionEgnFile(context, strPkgName))
				{
					// Reads the title information from the dictionary file's header and closes the
					// file before using the result.
					RomSpecHead romSpecHead = new RomSpecHead(strPkgName, null, "");
					TitleInfo titleInfo = romSpecHead.loadTitleInfoAll();
					romSpecHead.close();
					
					return titleInfo.getTitleshortname();
				}
				else
				{
					return "";
				}
			}				
		}catch(Exception e)
		{
			Log.e("getShortPkgName", "SoftwareDBHelper getShortPkgName error! " + strPkgName);	
		}

		return "";
	}
	
	/**
	 * True when the path starts with any of the folders from getExtensionDictPath, so files in
	 * sub-folders also match; the loop does not stop at the first hit, but the result is the same.
	 */
	public static boolean isExtensionEgnFile(Context context, String strDictPath)
	{
		boolean ret = false;
		
		String[] temp = null;
		temp = SoftwareDBHelper.getExtensionDictPath(context);
		if(temp != null)
		{
			for(int i = 0; i < temp.length; i++)
			{
				if(strDictPath.startsWith(temp[i]))
				{
					ret = true;
				}
			}
		}
		
		return ret;
	}

	/**
	 * pkg name > apk name
	 * @param context
	 * @param strPkgName 
	 * @return
	 */
	public static String getPkgNameByPkgName(Context context, String strPkgName)
	{
		try{
			ApplicationInfo ai = null;
			Resources res = null;
			if(strPkgName.startsWith(BESTA_PKG_NAME_HEAD))
			{
				try {
					ai = context.getPackageManager().getApplicationInfo(strPkgName,
							PackageManager.GET_META_DATA);
					if (ai != null) {
						res = context.getPackageManager().getResourcesForApplication(ai);
					}
				} catch (PackageManager.NameNotFoundException e){}

				if (ai == null || res == null) {
					return "";
				}
				return res.getString(ai.labelRes);
			}
			else
			{
				if(isExtensionEgnFile(context, strPkgName))
				{
					RomSpecHead romSpecHead = new RomSpecHead(strPkgName, null, "");
					TitleInfo titleInfo = romSpecHead.loadTitleInfoAll();
					romSpecHead.close();
					
					return titleInfo.getTitlename();
				}
				else
				{
					return "";
				}
			}				
		}catch(Exception e)
		{
			Log.e("getPkgName", "SoftwareDBHelper getPkgName error! " + strPkgName);	
		}

		return "";
	}

	/**
	 * Returns this app's own package name, or an empty string when it is null or empty; the result
	 * is used to build the data folder path.
	 */
	public static String getPkgName(Context context) {
		String pkgName = context.getPackageName();
		if (pkgName == null || pkgName.equals(""))
		{
			return "";
		}
		return pkgName;
	}
	
	/**
	 * pkg name > apk label
	 * @param context
	 * @param packageName
	 * @return
	 */
	public static String getApLabel(Context context, String packageName) {
		try{
			ApplicationInfo ai = null;
			try {
				ai = context.getPackageManager().getApplicationInfo(packageName,
						PackageManager.GET_META_DATA);
			} catch (PackageManager.NameNotFoundException e) {}

			if (ai == null) {
				return "";
			}
			return context.getPackageManager().getApplicationLabel(ai).toString();

		}catch(Exception e)
		{
			Log.e("getApLabel", "SoftwareDBHelper getApLabel error! " + packageName);
			return "";		
		}
		
	}
	
	

	/**
	 * get mounted storage paths, creating the Besta directory on each
	 */
	public static ArrayList<String> getStoragesPathStrs() {
		ArrayList<String> ret = new ArrayList<String>();
		File[] dirs = BestaEnvironment.getExternalStorageDirectoryEx();
		for(File dir : dirs)
		{
			String state = BestaEnvironment.getExternalStorageStateEx(dir.getPath());
			if(state.equals(Environment.MEDIA_MOUNTED))
			{
				ret.add(dir.getPath());
				File file = new File(dir.getPath(), BestaEnvironment.DIRECTORY_BESTA);
				try {
					file.mkdirs();
				} catch(SecurityException e) {
					Log.w("SoftwareDBHelper", "Error mkdir " + file, e);
				}
			}
		}
		return ret;
	}

	/**
	 * get mounted path
	 */
	public static ArrayList<String> getDefaultStoragesPathStrs() {
		ArrayList<String> ret = new ArrayList<String>();
		File dir = Environment.getExternalStorageDirectory();
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			ret.add(dir.getPath());
		}
		return ret;
	}
	
}

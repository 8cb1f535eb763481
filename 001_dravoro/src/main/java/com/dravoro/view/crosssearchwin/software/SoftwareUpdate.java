/*
 * Keeps a database of dictionary packages in step with the apps installed on the device and with
 * .egn files found under extension dictionary folders. update() runs one pass: it marks every
 * stored package name as unseen in pkgUpdate, inserts rows for newly found apps or egn files (plus
 * language and cross-search rows), marks stored ones that are still present as seen, and finally
 * deletes rows that stay unseen. The reused tablePkg and tableCSPkg row objects and the egnFiles
 * list are shared by the helper methods. update() closes the database helper and nulls it, so call
 * it once per instance.
 */
package com.dravoro.view.crosssearchwin.software;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;

import com.dravoro.content.romheadread.ExtendCategory;
import com.dravoro.content.romheadread.RomSpecHead;
import com.dravoro.view.crosssearchwin.rwlib.NativeRW;
import com.dravoro.view.crosssearchwin.tools.FontConfig;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SoftwareUpdate {
	private Context context;
	private CallBack callBack;

	/* interface for notifying that the software update has finished */
	public interface CallBack {
		public void updateSoftwareFinish();
	}

	/* Software Table Pkg Info */
	private Bundle bundle;
	private ApplicationInfo applicationInfo;
	private List<ApplicationInfo> packages;
	private TablePkg tablePkg;
	private TableCSPkg tableCSPkg;

	/*
	 * HashMap for save the last Pkg Name which read from the pkg table , to do
	 * the update operation
	 */
	private HashMap<String, Boolean> pkgUpdate;
	/* Software database helper initialized successfully or not */
	private boolean isSoftwareInitSucess;
	private List<String> packageNames;
	private Resources resources;
	private Cursor cursor;
	/**
	 * Read once in the constructor and compared with FontConfig.CA907_COMPATIBLE_PRODUCT to pick
	 * the folder layout in getCSPkgEgnPath.
	 */
	private int productId;
	/* For other dictionary App */
	private String[] extensionDictPath;
	/**
	 * Rebuilt by every folder scan or path lookup. The extension loop in updateSoftwareInfo
	 * iterates it, so nothing called inside that loop may rebuild it.
	 */
	private List<File> egnFiles;
	private RomSpecHead romSpecHead;
	private String extensionSearchStr;
	private ExtendCategory extendCategory;

	private SoftwareDBHelper softwareDBHelper;
	/* Define for dictionary App name record(Dict for Cross Search) */
	private static final String META_DICT_TYPE = "besta.app.type";
	private static final String META_DICT_LANGUAGE = "besta.app.dict.language";
	private static final String META_DICT_SEARCH = "besta.app.dict.search";
	private static final String META_DICT_SEARCH_ICON = "besta.app.dict.searchIcon";
	private static final String META_DICT_SHORT_NAME = "besta.app.dict.shortName";
	private static final String META_DICT_PRIVATE_SEARCH = "besta.app.dict.privateSearch";
	/**
	 * A "dict" type also gets a cross-search row. "extdict" is stored for packages built from
	 * extension egn files.
	 */
	private static final String CROSS_SEARCH_DICT_TYPE = "dict";
	private static final String EXTENSION_DICT_TYPE = "extdict";
	/* 907 */
	private static final String EGN_ABS_PATH_HEAD_CA907 = "data/";
	private static final String EXDATA_EGN_ABS_PATH_HEAD_CA907 = "";
	/* 017 */
	private static final String EGN_ABS_PATH_HEAD_CA017 = "/besta/data/";
	private static final String EGN_ABS_PATH_HEAD_CA017_SDCARD = "/sdcard/data/debug/";
	/**
	 * Relative prefix returned when a folder under EGN_ABS_PATH_HEAD_CA017 matches.
	 */
	private static final String EGN_PATH_HEAD = "data/";
	private static final String EGN_PATH_HEAD_SDCARD = "/mnt/sdcard/data/";
	private static final String PATH_SLANT = "/";
	/**
	 * Appended to each mount path with no separator, so mount paths must end in '/'.
	 */
	private static final String EGN_DEBUG_PATH_MIDDLE = "besta/data/debug/";
	private static final String EGN_PATH_MIDDLE = "besta/data/";

	/**
	 * If the database helper fails to initialise, the failure is recorded here and update() later
	 * refuses to run.
	 */
	public SoftwareUpdate(Context context, CallBack callBack) {
		this.context = context;
		this.callBack = callBack;
		applicationInfo = null;
		resources = null;
		bundle = null;

		tablePkg = new TablePkg();
		tableCSPkg = new TableCSPkg();
		productId = FontConfig.getProductId(context, "");

		isSoftwareInitSucess = true;
		softwareDBHelper = new SoftwareDBHelper(context);
		if (!softwareDBHelper.isInitSuccess()) {
			isSoftwareInitSucess = false;
		}
	}

	/**
	 * Returns false without calling the callback when initialisation failed. Otherwise it runs the
	 * sync pass, notifies the callback, and then closes the helper.
	 */
	public boolean update() {
		if (isSoftwareInitSucess) {
			updateSoftwareInfo();
			callBack.updateSoftwareFinish();
			closeHelper();
			return true;
		}
		return false;
	}

	/**
	 * Set CallBack
	 * 
	 * @param callBack
	 */
	public void setCallBack(CallBack callBack) {
		this.callBack = callBack;
	}

	/**
	 * Runs three phases in order: load the stored names as unseen, scan installed apps and
	 * extension egn files (inserting new ones and marking existing ones seen), then delete
	 * whatever is still unseen. Reordering the phases would delete live rows or keep stale ones.
	 */
	private void updateSoftwareInfo() {
		/*
		 * get all the pkg name record in Pkg table and save in hashmap to do
		 * the update operation
		 */
		closeCursor();
		// Column 0 of each returned row is taken as the package name.
		cursor = softwareDBHelper.pkgInfoFindAll();
		// An empty table gives no cursor, and pkgUpdate is still needed for what this pass finds.
		pkgUpdate = new HashMap<String, Boolean>();
		if (cursor != null) {
			cursor.moveToFirst();
			for (int i = 0; i < cursor.getCount(); i++) {
				pkgUpdate.put(cursor.getString(0), false);
				cursor.moveToNext();
			}
			closeCursor();
		}

		/*
		 * Get application information according to packagename
		 */
		packages = context.getPackageManager().getInstalledApplications(0);
		if (packages == null) {
			return;
		} else {
			for (int i = 0; i < packages.size(); i++) {
				try {
					applicationInfo = context.getPackageManager()
							.getApplicationInfo(
									packages.get(i).packageName,
									PackageManager.GET_META_DATA);
				} catch (PackageManager.NameNotFoundException e) {
					// An app that disappears between the list and this lookup is skipped. Its
					// stored row stays unseen and is deleted at the end.
					continue;
				}
				// Apps with no meta-data are neither inserted nor marked seen.
				if (applicationInfo.metaData != null) {
					// Only new packages are read. A stored package keeps its old row even if its
					// manifest values change.
					if (!softwareDBHelper
							.isPkgExists(applicationInfo.packageName)) {
						tablePkg.setPkgName(applicationInfo.packageName);
						try {
							resources = context.getPackageManager()
									.getResourcesForApplication(applicationInfo);
						} catch (PackageManager.NameNotFoundException e) {
						}
						/* Get the configuration user define in AndroidManifest.xml */
						bundle = applicationInfo.metaData;
						String type = bundle.getString(META_DICT_TYPE);
						String language = bundle.getString(META_DICT_LANGUAGE);
						String search = bundle.getString(META_DICT_SEARCH);
						int searchIcon = bundle.getInt(META_DICT_SEARCH_ICON);
						int shortName = bundle.getInt(META_DICT_SHORT_NAME);
						int privateSearch = bundle
								.getInt(META_DICT_PRIVATE_SEARCH);
						if (type == null) {
							type = "";
						}
						if (language == null) {
							language = "";
						}
						if (search == null) {
							search = "";
						}
						// A missing icon or short-name value (0 from getInt) is stored as -1.
						if (searchIcon == 0) {
							searchIcon = -1;
						}
						if (shortName == 0) {
							shortName = -1;
						}
						if(privateSearch == 0){
							privateSearch = 0;
						}
						tablePkg.setPkgType(type);
						tablePkg.setPkgLanguage(language);
						tablePkg.setPkgSearch(search);
						tablePkg.setPkgSearchIcon(searchIcon);
						tablePkg.setPkgShortName(shortName);
						tablePkg.setPkgPrivateSearch(privateSearch);
						softwareDBHelper.pkgInfoInsert(tablePkg);

						/*
						 * if the pkg has valid language (support cross search
						 * more defautly)
						 */
						if (search != "") {
							// Language rows are added only when a search value is declared. A
							// cross-search row additionally needs the type "dict".
							addNewLanguagePkgs(tablePkg);
							if (type.equals(CROSS_SEARCH_DICT_TYPE)) {
								addCrossSearchDict(tablePkg);
							}
						}
					} else {
						// Re-putting the key as true protects the row from the deletion phase.
						pkgUpdate.remove(applicationInfo.packageName);
						pkgUpdate.put(applicationInfo.packageName, true);
					}
				}
			}
		}

		/*
		 * For external egn
		 */
		extensionDictPath = SoftwareDBHelper.getExtensionDictPath(context);
		// Empty entries are skipped, and so are folders with no .egn files at any depth.
		if (extensionDictPath != null) {
			for (int j = 0; j < extensionDictPath.length; j++) {
				if (!extensionDictPath[j].equals("")
						&& getExtensionEgnFiles(extensionDictPath[j])) {
					for (int i = 0; i < egnFiles.size(); i++) {
						romSpecHead = new RomSpecHead(egnFiles.get(i), null,
								"", 0);
						extendCategory = romSpecHead.getExtendCategory();
						if (extendCategory != null) {
							extensionSearchStr = romSpecHead
									.getCrossSearchLan(extendCategory
											.getDwMajorSearch());
							// A file with an empty cross-search language is neither inserted nor
							// marked seen, so any stored row for it is deleted.
							if (!extensionSearchStr.equals("")) {
								/*
								 * For the duplicate egn name
								 */
								String extensionEgnName = egnFiles.get(i)
										.getAbsolutePath();
								// The parent folder name is prefixed to the absolute path so that
								// equal paths in different folders stay distinct. For example,
								// /mnt/x/abc/f.egn splits into [, mnt, x, abc, f.egn], giving
								// "abc/mnt/x/abc/f.egn".
								String[] temp = extensionEgnName.split("\\/");
								String dictPkgName = "";
								if (temp != null && temp.length >= 2) {
									dictPkgName = temp[temp.length - 2];
									if (dictPkgName != null
											&& !dictPkgName.equals("")) {
										extensionEgnName = dictPkgName
												+ extensionEgnName;
									}
								}

								if (!softwareDBHelper
										.isPkgExists(extensionEgnName)) {
									// A fresh object is used so that the language and
									// private-search values of the last app don't carry over.
									// Private search stays 0 here.
									tablePkg = new TablePkg();
									tablePkg.setPkgType(EXTENSION_DICT_TYPE);
									tablePkg.setPkgSearch(extensionSearchStr);
									tablePkg.setPkgName(extensionEgnName);
									tablePkg.setPkgSearchIcon(-1);
									tablePkg.setPkgShortName(-1);
									softwareDBHelper.pkgInfoInsert(tablePkg);

									/*
									 * if the pkg has valid language (support
									 * cross search more defautly)
									 */
									addNewLanguagePkgs(tablePkg);
									addExtensionCrossSearchDict(tablePkg);
								} else {
									pkgUpdate.remove(extensionEgnName);
									pkgUpdate.put(extensionEgnName, true);
								}
							}
							romSpecHead.close();
						}
					}
				}
			}
		}

		/*
		 * Delete the pkg record according to the hashmap
		 */
		if (pkgUpdate != null) {
			Set<String> pkgSet = pkgUpdate.keySet();
			Iterator<String> pkgSetIterator = pkgSet.iterator();
			String pkgName = "";
			while (pkgSetIterator.hasNext()) {
				pkgName = pkgSetIterator.next();
				if (pkgUpdate.get(pkgName) == false) {
					softwareDBHelper.pkgDelete("pkg_name", pkgName);
					softwareDBHelper.cspkgDelete("cspkg_name", pkgName);
				}
			}
		}
	}

	/**
	 * Replaces egnFiles with a recursive scan of dictPath. Returns true only when at least one
	 * .egn file was found.
	 */
	private boolean getExtensionEgnFiles(String dictPath) {
		File egnFolder = new File(dictPath);
		if (egnFolder.exists() && egnFolder.isDirectory()) {
			egnFiles = new ArrayList<File>();

			// findSubFolder lists the folder's own files too.
			findSubFolder(egnFolder);
			if (egnFiles.size() > 0) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Depth first: the folder's own .egn files are added before its subfolders are visited.
	 */
	private void findSubFolder(File folder) {
		if (folder == null || !folder.isDirectory() || egnFiles == null) {
			return;
		}
		for (File egnFile : folder.listFiles(EGN_FILTER)) {
			egnFiles.add(egnFile);
		}

		for (File subFolder : folder.listFiles(FOLDER_FILTER)) {
			findSubFolder(subFolder);
		}
	}

	/**
	 * Matches the .egn suffix regardless of case. For example, "Dict.EGN" is accepted and
	 * "a.egn.bak" is rejected.
	 */
	private static final FileFilter EGN_FILTER = new FileFilter() {

		@Override
		public boolean accept(File file) {
			return file.getName().toLowerCase()
					.matches("^.*?\\.(" + "egn" + ")$");
		}
	};

	private static final FileFilter FOLDER_FILTER = new FileFilter() {

		@Override
		public boolean accept(File pathname) {
			if (pathname.isDirectory()) {
				return true;
			} else {
				return false;
			}
		}
	};

	/**
	 * Derives the stored egn path from the package name. A name without a leading '/' is cut at
	 * its first '/', so "abc/mnt/x/abc/f.egn" gives "/mnt/x/abc/f.egn". Nothing is inserted if the
	 * name already has a cross-search row.
	 */
	private void addExtensionCrossSearchDict(TablePkg tablePkg) {
		if (!softwareDBHelper.isCSPkgExists(tablePkg.getPkgName())) {
			tableCSPkg.setCspkg_name(tablePkg.getPkgName());
			tableCSPkg.setCspkg_isEgn(SoftwareDBHelper.IS_EGN);
			if (tablePkg.getPkgName().startsWith(PATH_SLANT)) {
				tableCSPkg.setCspkg_egnPath(tablePkg.getPkgName());
			} else {
				String temp = tablePkg.getPkgName().substring(
						tablePkg.getPkgName().indexOf(PATH_SLANT));
				tableCSPkg.setCspkg_egnPath(temp);
			}
			tableCSPkg.setCspkg_iscsEnable(SoftwareDBHelper.CS_ENABLE);
			tableCSPkg.setCspkg_iscsPrivate(tablePkg.getPkgPrivateSearch());
			softwareDBHelper.cspkgInfoInsert(tableCSPkg);
		}
	}

	/**
	 * To create a new record in cspkg table.
	 * 
	 * @param tablePkg
	 */
	private void addCrossSearchDict(TablePkg tablePkg) {
		if (!softwareDBHelper.isCSPkgExists(tablePkg.getPkgName())) {
			tableCSPkg.setCspkg_name(tablePkg.getPkgName());

			/* get egn path */
			String egnPath = getCSPkgEgnPathNew(tableCSPkg.getCspkg_name());
			if (egnPath == null) {
				egnPath = getCSPkgEgnPath(tableCSPkg.getCspkg_name());
			}
			if (!egnPath.equals("")) {
				tableCSPkg.setCspkg_isEgn(SoftwareDBHelper.IS_EGN);
			} else {
				tableCSPkg.setCspkg_isEgn(SoftwareDBHelper.IS_NOT_EGN);
			}
			tableCSPkg.setCspkg_egnPath(egnPath);
			tableCSPkg.setCspkg_iscsEnable(SoftwareDBHelper.CS_ENABLE);
			tableCSPkg.setCspkg_iscsPrivate(tablePkg.getPkgPrivateSearch());
			softwareDBHelper.cspkgInfoInsert(tableCSPkg);
		}
	}

	/**
	 * Returns a path only when a folder holds exactly one .egn file. Every other outcome returns
	 * null, which sends the caller to the fallback lookup.
	 */
	private String getCSPkgEgnPathNew(String cspkg_name) {
		String commStr = "";
		/* Get egn path */

		/*
		 * support for the debug data path on each mount point such as
		 * <mount>/besta/data/debug/<pkg>/<file>.egn
		 */
		ArrayList<String> paths = FontConfig.getMountPaths(context);
		if (paths != null) {
			for (int i = 0; i < paths.size(); i++) {
				File egnFolder = null;
				egnFolder = new File(paths.get(i).concat(EGN_DEBUG_PATH_MIDDLE)
						+ cspkg_name);
				if (egnFolder != null && egnFolder.exists()) {
					egnFiles = new ArrayList<File>();
					for (File file : egnFolder.listFiles(EGN_FILTER)) {
						egnFiles.add(file);
					}

					// Zero or several .egn files move the search on to the next mount point.
					if (egnFiles.size() == 1) {
						return paths.get(i).concat(EGN_DEBUG_PATH_MIDDLE) + cspkg_name
								+ PATH_SLANT + egnFiles.get(0).getName();
					}
				}
			}
		}

		/* 017 inner memory */
		File bestFile = new File("/besta");
		// Whether /besta exists decides which layout is checked. The other layout is never tried.
		if (bestFile != null && bestFile.exists()) {
			File egnFolder = new File(EGN_ABS_PATH_HEAD_CA017 + cspkg_name);
			if (egnFolder != null && egnFolder.exists()) {
				egnFiles = new ArrayList<File>();
				for (File file : egnFolder.listFiles(EGN_FILTER)) {
					egnFiles.add(file);
				}

				if (egnFiles.size() == 1) {
					return EGN_PATH_HEAD + cspkg_name + PATH_SLANT
							+ egnFiles.get(0).getName();
				} else {
					return null;
				}
			} else {
				return null;
			}
		} else {
			NativeRW nativeRW = new NativeRW();
			commStr = nativeRW.getCommonalityDir();
			/* 907 : remove the first '/' */
			File egnFolder = new File(commStr + EGN_ABS_PATH_HEAD_CA907
					+ cspkg_name);
			if (egnFolder != null && egnFolder.exists()) {
				egnFiles = new ArrayList<File>();
				for (File file : egnFolder.listFiles(EGN_FILTER)) {
					egnFiles.add(file);
				}

				if (egnFiles.size() == 1) {
					return commStr + EGN_ABS_PATH_HEAD_CA907 + cspkg_name
							+ PATH_SLANT + egnFiles.get(0).getName();
				} else {
					return null;
				}
			} else {
				return null;
			}
		}
	}

	/**
	 * Never returns null: no match or an ambiguous match gives "", which addCrossSearchDict
	 * depends on when it calls equals.
	 */
	private String getCSPkgEgnPath(String cspkg_name) {
		String commStr = "";
		/* Get egn path */
		NativeRW nativeRW = new NativeRW();
		commStr = nativeRW.getCommonalityDir();

		/* 017 for sdcard media */
		File egnFolder = new File(EGN_ABS_PATH_HEAD_CA017_SDCARD + cspkg_name);
		if (egnFolder != null && egnFolder.exists()) {
			egnFiles = new ArrayList<File>();
			for (File file : egnFolder.listFiles(EGN_FILTER)) {
				egnFiles.add(file);
			}

			if (egnFiles.size() == 1) {
				return EGN_ABS_PATH_HEAD_CA017_SDCARD + cspkg_name + PATH_SLANT
						+ egnFiles.get(0).getName();
			}
		}
		File bestFile = new File(EGN_ABS_PATH_HEAD_CA017 + cspkg_name);
		boolean isBestaExist = bestFile.exists();
		// The folder under commStr is used only when the /besta data folder is missing and the
		// product id matches. Otherwise the missing /besta folder fails the exists check below and
		// "" is returned.
		if (!isBestaExist && productId == FontConfig.CA907_COMPATIBLE_PRODUCT) {
			if ("".equals("")) {
				/* 907 : remove the first '/' */
				egnFolder = new File(commStr + EGN_ABS_PATH_HEAD_CA907
						+ cspkg_name);
			} else {
				egnFolder = new File(cspkg_name);
			}
		} else {
			/* 017 */
			egnFolder = bestFile;
		}
		if (egnFolder != null && egnFolder.exists()) {
			egnFiles = new ArrayList<File>();
			for (File file : egnFolder.listFiles(EGN_FILTER)) {
				egnFiles.add(file);
			}

			if (egnFiles.size() == 1) {
				if (!isBestaExist && productId == FontConfig.CA907_COMPATIBLE_PRODUCT) {
					if ("".equals("")) {
						return commStr + EGN_ABS_PATH_HEAD_CA907 + cspkg_name
								+ PATH_SLANT + egnFiles.get(0).getName();
					} else {
						return cspkg_name + PATH_SLANT
								+ egnFiles.get(0).getName();
					}
				} else {
					return EGN_PATH_HEAD + cspkg_name + PATH_SLANT
							+ egnFiles.get(0).getName();
				}
			} else {
				return "";
			}
		} else {
			return "";
		}
	}

	/**
	 * Check if the new inserted pkg need to be add to language table or not,
	 * and add it if need to
	 * 
	 * @param tablePkg
	 */
	private void addNewLanguagePkgs(TablePkg tablePkg) {
		// Packages marked for private search are kept out of every language table.
		if (tablePkg.getPkgPrivateSearch() == SoftwareDBHelper.IS_PRIVATE_SEARCH) {
			return;
		}

		// For example, "en_US|zh_CN" yields the languages "en" and "zh". A table is created per
		// language when needed, and a package already listed in it is not added again.
		String[] languageType = tablePkg.getPkgSearch().split("\\|");
		if (languageType == null) {
			return;
		}

		String tempLan = "";
		for (int i = 0; i < languageType.length; i++) {
			tempLan = getLanFromTypeSetting(languageType[i]);
			if (!tempLan.equals("")) {
				if (softwareDBHelper.createLanguagePkgTable(tempLan)) {
					if (!softwareDBHelper.isLanguagePkgExists(tempLan,
							tablePkg.getPkgName())) {
						softwareDBHelper.languagePkgTableInsert(tempLan,
								tablePkg.getPkgName());
					}
				}
			}
		}
	}

	/**
	 * Returns the text before the first '_'. "en" gives "en", while "_fr" splits into [, fr] and
	 * gives "", which the caller skips.
	 */
	private String getLanFromTypeSetting(String typeSettingLan) {
		String ret = "";
		if (typeSettingLan != null && !typeSettingLan.equals("")) {
			String[] tempLan = typeSettingLan.split("_");
			if (tempLan != null && tempLan.length > 0) {
				ret = tempLan[0];
			}
		}
		return ret;
	}

	/**
	 * Nulls the field after closing, so the helper cannot be used again.
	 */
	private void closeHelper() {
		if (softwareDBHelper != null) {
			softwareDBHelper.close();
			softwareDBHelper = null;
		}
	}

	private void closeCursor() {
		if (cursor != null) {
			cursor.close();
			cursor = null;
		}
	}
}

package com.dravoro.view.crosssearchwin.software;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

/**
 * 软件数据库Helper
 */
public class SoftwareDBHelper
{
    //构造函数
    public SoftwareDBHelper(Context context) {
        // Call isInitSuccess after constructing and before any other method that touches the
        // database.
        throw new RuntimeException("stub");
    }
    
    /**
     * 判断数据库是否初始化成功
     * 
     * @return true为成功; false为失败
     */
    public boolean isInitSuccess() {
        throw new RuntimeException("stub");
    }
    
    /**
     * 获取内部存储数据的路径
     * 
     * @return 路径
     */
    public String getInternalStorage() {
        throw new RuntimeException("stub");
    }
    
    /**
     * 获取已下载的词典EGN文件路径
     * 
     * @return 已下载的词典路径数组
     */
    public static String[] getExtensionDictPath() {
        // This is static, unlike the instance storage getters, so it can be called without opening
        // the database. EXTENSION_DICT_PATH and DOWNLOAD_DICT_PATH are the two dictionary folders
        // declared below.
        throw new RuntimeException("stub");
    }
    
    /**
     * 获取SDCard数据的路径
     * 
     * @return 路径
     */
    public String getSdcardStorage() {
        throw new RuntimeException("stub");
    }
    
    /**
     * 事务开始
     */
    public void beginTransaction() {
        // A transaction is used in this order: beginTransaction, then the writes, then
        // setTransactionSuccessful, then endTransaction.
        throw new RuntimeException("stub");
    }
    
    /**
     * 设置事务成功
     */
    public void setTransactionSuccessful() {
        // Call this after the writes and before endTransaction, with no more writes in between.
        throw new RuntimeException("stub");
    }
    
    /**
     * 事务结束
     */
    public void endTransaction() {
        // Calling this once per beginTransaction closes the transaction that was opened.
        throw new RuntimeException("stub");
    }
    
    /**
     * 关闭数据库
     */
    public void close() {
        // Call this last. It must not come while a transaction is still open from
        // beginTransaction.
        throw new RuntimeException("stub");
    }
    
    /**
     * 插入pkg表info信息
     * 
     * @param pkgInfo
     *            要插入的信息
     * @return true为成功; false为失败
     */
    public boolean pkgInfoInsert(TablePkg pkgInfo) {
        throw new RuntimeException("stub");
    }
    
    /**
     * 插入cspkg表info信息
     * 
     * @param pkgInfo
     *            要插入的信息
     * @return true为成功; false为失败
     */
    public boolean cspkgInfoInsert(TableCSPkg pkgInfo) {
        throw new RuntimeException("stub");
    }
    
    /**
     * 更新pkg表info信息
     * 
     * @param pkgInfo
     *            要更新的信息
     * @return true为成功; false为失败
     */
    public boolean pkgInfoUpdate(TablePkg pkgInfo) {
        throw new RuntimeException("stub");
    }
    
    /**
     * 更新cspkg表info信息
     * 
     * @param pkgInfo
     *            要更新的信息
     * @return true为成功; false为失败
     */
    public boolean cspkgInfoUpdate(TableCSPkg pkgInfo) {
        throw new RuntimeException("stub");
    }
    
    /**
     * 根据包名判断pkg表中是否存在该包
     * 
     * @param pkgName
     *            包名
     * @return true为成功; false为失败
     */
    public boolean isPkgExists(String pkgName) {
        throw new RuntimeException("stub");
    }
    
    /**
     * 根据名称判断cspkg表中是否存在该包
     * 
     * @param cspkgname
     *            cspkg名字
     * @return true为成功; false为失败
     */
    public boolean isCSPkgExists(String cspkgname) {
        throw new RuntimeException("stub");
    }
    
    /**
     * 查询pkg表所有信息
     * 
     * @return 以游标形式返回查询结果
     */
    public Cursor pkgInfoFindAll() {
        // The caller receives the Cursor and should close it when done. The same applies to every
        // Cursor returned by this class.
        throw new RuntimeException("stub");
    }
    
    /**
     * 查询cspkg表所有信息
     * 
     * @return 以游标形式返回查询结果
     */
    public Cursor cspkgInfoFindAll() {
        throw new RuntimeException("stub");
    }
    
    /**
     * 查询cspkg表中所有公用组件信息
     * 
     * @return 以游标形式返回查询结果
     */
    public Cursor cspkgInfoFindCommon() {
        // IS_COMMON_SEARCH (0) and IS_PRIVATE_SEARCH (1) are the two values that mark common and
        // private full-text search.
        throw new RuntimeException("stub");
    }
    
    /**
     * 根据指定标识查询pkg表中的信息
     * 
     * @param key
     *            标识
     * @param value
     *            每一行的内容
     * @return 以游标形式返回查询结果
     */
    public Cursor pkgInfoFindByKey(String key, String value) {
        // Columns of the pkg table are the PKG_ constants and those of cspkg the CSPKG_ constants.
        // PKG_SHORT_NAME is the column pkg_search_name, not pkg_short_name.
        throw new RuntimeException("stub");
    }
    
    /**
     * 根据指定标识查询cspkg表中的信息
     * 
     * @param key
     *            标识
     * @param value
     *            每一行的内容
     * @return 以游标形式返回查询结果
     */
    public Cursor cspkgInfoFindByKey(String key, String value) {
        throw new RuntimeException("stub");
    }
    
    /**
     * 根据指定标识删除pkg表中的信息
     * 
     * @param key
     *            标识
     * @param value
     *            每一行的内容
     * @return true为成功; false为失败
     */
    public boolean pkgDelete(String key, String value) {
        throw new RuntimeException("stub");
    }
    
    /**
     * 根据指定标识删除cspkg表中的信息
     * 
     * @param key
     *            标识
     * @param value
     *            每一行的内容
     * @return true为成功; false为失败
     */
    public boolean cspkgDelete(String key, String value) {
        throw new RuntimeException("stub");
    }
    
    /**
     * 创建语言包表
     * 
     * @param tableName
     *            语言包表名
     * @return true为成功; false为失败
     */
    public boolean createLanguagePkgTable(String tableName) {
        // Each language has its own table named tableName. getLanguagePkgTableNames lists the
        // tables, and getLanguagePkgs lists the packages inside one.
        throw new RuntimeException("stub");
    }
    
    /**
     * 判断语言包表是否存在
     * 
     * @param tableName
     *            语言包表名
     * @return true为成功; false为失败
     */
    public boolean isLanguagePkgTableExists(String tableName) {
        throw new RuntimeException("stub");
    }
    
    /**
     * 根据包名判断语言包表中是否存在该包
     * 
     * @param tableName
     *            语言包表名
     * @param pkgName
     *            包名
     * @return true为成功; false为失败
     */
    public boolean isLanguagePkgExists(String tableName, String pkgName) {
        throw new RuntimeException("stub");
    }
    
    /**
     * 获取语言表下所有的包名
     * 
     * @param tableName
     *            语言包表名
     * @return 以游标形式返回查询结果
     */
    public Cursor getLanguagePkgs(String tableName) {
        throw new RuntimeException("stub");
    }
    
    /**
     * 获取语言包表名
     * 
     * @return 以游标形式返回查询结果
     */
    public Cursor getLanguagePkgTableNames() {
        throw new RuntimeException("stub");
    }
    
    /**
     * 语言表和包名关联表插入一条记录
     * 
     * @param tableName
     *            语言表名
     * @param pkgName
     *            包名
     * @return true为成功; false为失败
     */
    public boolean languagePkgTableInsert(String tableName, String pkgName) {
        // The table is named by tableName, so create it with createLanguagePkgTable before
        // inserting.
        throw new RuntimeException("stub");
    }
    
    /**
     * 语言表和包名关联表删除一条记录
     * 
     * @param tableName
     *            语言表名
     * @param pkgName
     *            包名
     * @return true为成功; false为失败
     */
    public boolean languagePkgTableDelete(String tableName, String pkgName) {
        throw new RuntimeException("stub");
    }
    
    /**
     * 根据包名得到包的简称名
     * 
     * @param context
     * @param pkgName
     *            包名
     * @return 包的简称名
     */
    public static String getPkgShortNameByPkgName(Context context,
            String pkgName) {
        throw new RuntimeException("stub");
    }
    
    /**
     * 判断该词典文件是不是EGN
     * 
     * @param fileName
     *            词典文件
     * @return true:是Egn词典 false:不是Egn词典
     */
    public static boolean isExtensionEgnFile(String fileName) {
        throw new RuntimeException("stub");
    }
    
    /**
     * 根据package name获取简称
     * 
     * @param context
     *            the context
     * @param packageName
     *            the pkg name
     * @return the short name
     */
    public static String getPkgNameByPkgName(Context context, String packageName) {
        throw new RuntimeException("stub");
    }
    
    /**
     * 返回该软件的包名
     * 
     * @param context
     *            the context
     * @return 包名
     */
    public static String getPkgName(Context context) {
        throw new RuntimeException("stub");
    }
    
    /**
     * 返回该软件的名称
     * 
     * @param context
     *            the context
     * @param appName
     *            包名
     * @return 软件名称
     */
    public static String getApLabel(Context context, String appName) {
        throw new RuntimeException("stub");
    }
    
    /**
     * 获取内外置存储和SD卡的路径
     * 
     * @return ArrayList<String>
     */
    public static ArrayList<String> getStoragesPathStrs() {
        // SDCARD_PATH_HEAD_CA017 and DATA_PATH_HEAD below are the two internal-storage path
        // prefixes.
        throw new RuntimeException("stub");
    }
    
    /**
     * 获取默认路径:内置存储
     * 
     * @return ArrayList<String>
     */
    public static ArrayList<String> getDefaultStoragesPathStrs() {
        throw new RuntimeException("stub");
    }
    
    /**
     * JsoupStub.RETRIEVAL_PKG_NAME and the folder at the start of DB_NAME both begin with this
     * prefix.
     */
    public final static String BESTA_PKG_NAME_HEAD = "com.dravoro";
    // 包名
    public final static String PKG_NAME = "pkg_name";
    // 包类型
    public final static String PKG_TYPE = "pkg_type";
    // 包名简称
    public final static String PKG_SHORT_NAME = "pkg_search_name";
    // CS包状态表(cspkg)开头
    public final static String TABLE_CSPKG = "cspkg";
    // CS包的包名
    public final static String CSPKG_NAME = "cspkg_name";
    // 判断使用是否是Egn
    public final static String CSPKG_ISEGN = "cspkg_isegn";
    // 判断使用指定全文检索
    public final static String CSPKG_ISCSENABLE = "cspkg_isenable";
    // 判断使用是否私有全文检索
    public static final String CSPKG_ISCSPRIVATE = "cspkg_isprivate";
    // 包状态表的名称表(pkg)开头
    public final static String TABLE_PKG = "pkg";
    // 判断是否是词典包
    public final static String PKG_SEARCH = "pkg_search";
    // 判断该包是否显示快捷搜索按钮
    public final static String PKG_SEARCH_ICON = "pkg_search_icon";
    // 判断该包是否是私有的全文检索
    public final static String PKG_PRIVATE_SEARCH = "pkg_private_search";
    // egn文件路径
    public final static String CSPKG_EGNPATH = "cspkg_egnpath";
    // 语言属性
    public final static String PKG_LANGUAGE = "pkg_language";
    // 表示是公用的全文检索
    public static final int IS_COMMON_SEARCH = 0;
    // 表示是私有的全文检索
    public static final int IS_PRIVATE_SEARCH = 1;
    // egn文件
    public final static int IS_EGN = 1;
    // 非egn文件
    public final static int IS_NOT_EGN = 0;
    // CS包名可用
    public final static int CS_ENABLE = 1;
    // CS包名不可用
    public final static int CS_DISABLE = 0;
    // 排序方式
    public final static String ORDER_ASC = "asc";
    /**
     * ORDER_ASC and ORDER_DESC are SQL sort keywords, which SQLite accepts in lower case.
     */
    public final static String ORDER_DESC = "desc";
    // 安卓CA017平台下,第一个内部存储的路径
    public final static String SDCARD_PATH_HEAD_CA017 = "/mnt/sdcard";
    // 内部存储的第二个路径
    public final static String DATA_PATH_HEAD = "/data/data/";
    // SD卡词典包存放路径
    public final static String EXTENSION_DICT_PATH = "/Besta/ExtensionDictionary";
    // 下载词典包存放路径
    public final static String DOWNLOAD_DICT_PATH = "/Besta/Dict";
    // 数据库名
    public final static String DB_NAME = "/com.dravoro.app.retrievaldict/softwaredb/software.db";
    // 数据是否已新建
    public final static String IS_DATA_NEW_SHARE_PERFERENCES = "isDataNew";
}

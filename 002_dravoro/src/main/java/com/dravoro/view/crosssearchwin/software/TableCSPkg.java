/*
 * Serializable row holder for the cspkg table, taken by SoftwareDBHelper's cspkgInfoInsert and
 * cspkgInfoUpdate, with getter/setter pairs for name, EGN flag, EGN path, enable flag and private
 * flag. As shown, the constructor and every accessor throw RuntimeException.
 */
package com.dravoro.view.crosssearchwin.software;

import java.io.Serializable;

/**
 * CS包状态表
 */
public class TableCSPkg  implements Serializable
{
    
    public TableCSPkg() {
        throw new RuntimeException("stub");
    }

    public String getCspkg_name() {
        throw new RuntimeException("stub");
    }

    public void setCspkg_name(String cspkgName) {
        throw new RuntimeException("stub");
    }

    public int getCspkg_isEgn() {
        throw new RuntimeException("stub");
    }

    /**
     * SoftwareDBHelper defines IS_EGN as 1 and IS_NOT_EGN as 0.
     */
    public void setCspkg_isEgn(int cspkgIsegn) {
        throw new RuntimeException("stub");
    }

    public String getCspkg_egnPath() {
        throw new RuntimeException("stub");
    }

    public void setCspkg_egnPath(String cspkgEgnPath) {
        throw new RuntimeException("stub");
    }

    public int getCspkg_iscsEnable() {
        throw new RuntimeException("stub");
    }

    /**
     * SoftwareDBHelper defines CS_ENABLE as 1 and CS_DISABLE as 0.
     */
    public void setCspkg_iscsEnable(int iscsEnable) {
        throw new RuntimeException("stub");
    }
    
    public int getCspkg_iscsPrivate() {
        throw new RuntimeException("stub");
    }
    
    /**
     * SoftwareDBHelper defines IS_PRIVATE_SEARCH as 1 and IS_COMMON_SEARCH as 0.
     */
    public void setCspkg_iscsPrivate(int cspkgIscsPrivate) {
        throw new RuntimeException("stub");
    }
}

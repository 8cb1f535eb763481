/*
 * A package-private FileFilter for directory listings; as shown, accept throws RuntimeException
 * for any file.
 */
package com.dravoro.view.crosssearchwin.software;

import java.io.File;
import java.io.FileFilter;

// 返回词典包文件
/* package */final class SoftwareUpdateFileFilter implements FileFilter
{
    @Override
    public boolean accept(File pathname) {
        throw new RuntimeException("stub");
    }
}

/*
 * A checked exception, since it extends Exception and not RuntimeException.
 */
package com.dravoro.content.data.hfile;

public class HFileException extends Exception {
    public HFileException(String detailMessage) {
        throw new RuntimeException("stub");
    }
}

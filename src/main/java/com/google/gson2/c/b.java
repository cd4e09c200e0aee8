/*
 * Lists the token kinds a streaming JSON reader can report, ending with END_DOCUMENT.
 */
package com.google.gson2.c;

public enum b {
    BEGIN_ARRAY,
    END_ARRAY,
    BEGIN_OBJECT,
    END_OBJECT,
    NAME,
    STRING,
    NUMBER,
    BOOLEAN,
    NULL,
    END_DOCUMENT
}

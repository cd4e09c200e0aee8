/*
 * Holds event codes as string constants on an interface, so any class can refer to them by name or
 * by implementing the interface. Each value is a ten-digit string beginning with 88170000 whose
 * digits match the digits in its constant's name, so a code can be read straight from the name.
 * Every field is a compile-time constant, so callers compiled against it copy the string into
 * their own class files. A changed value reaches those callers only after they are recompiled.
 */
package com.hihonor.adsdk.base.report.keys;

/**
 * Declares fields and no methods. Interface fields are implicitly public, static and final, so the
 * modifiers written on each line add nothing, and no value can be reassigned at run time.
 */
public interface EventCodes {
    /**
     * Constants are not in numeric order: this block runs from 0054 to 0083, and lower codes
     * follow further down. When adding one, search for the value as well as the name so the same
     * code is not declared twice.
     */
    public static final String event8817000054 = "8817000054";
    public static final String event8817000055 = "8817000055";
    public static final String event8817000056 = "8817000056";
    public static final String event8817000057 = "8817000057";
    public static final String event8817000058 = "8817000058";
    public static final String event8817000059 = "8817000059";
    public static final String event8817000060 = "8817000060";
    public static final String event8817000061 = "8817000061";
    public static final String event8817000062 = "8817000062";
    public static final String event8817000063 = "8817000063";
    public static final String event8817000064 = "8817000064";
    public static final String event8817000065 = "8817000065";
    public static final String event8817000066 = "8817000066";
    public static final String event8817000067 = "8817000067";
    public static final String event8817000068 = "8817000068";
    /**
     * The run skips from 0068 to 0070 and then to 0075; no constant here holds 0069, 0071 to 0074
     * or 0076.
     */
    public static final String event8817000070 = "8817000070";
    public static final String event8817000075 = "8817000075";
    public static final String event8817000077 = "8817000077";
    public static final String event8817000078 = "8817000078";
    public static final String event8817000079 = "8817000079";
    public static final String event8817000080 = "8817000080";
    public static final String event8817000081 = "8817000081";
    public static final String event8817000082 = "8817000082";
    public static final String event8817000083 = "8817000083";
    public static final String event8817000025 = "8817000025";
    /**
     * Marked deprecated, so any reference to this name compiles with a warning. The constant is
     * still declared with its value unchanged, so code that already uses it keeps working.
     */
    @Deprecated
    public static final String event8817000026 = "8817000026";
    public static final String event8817000027 = "8817000027";
    public static final String event8817000028 = "8817000028";
    public static final String event8817000029 = "8817000029";
    public static final String event8817000030 = "8817000030";
    /**
     * No constant holds 0031, so the series goes straight from 0030 to 0032.
     */
    public static final String event8817000032 = "8817000032";
    public static final String event8817000033 = "8817000033";
    /**
     * 0001 and 0002 sit here ahead of 0040 and 0041, and 0003 comes after them, another place
     * where the listing departs from numeric order.
     */
    public static final String event8817000001 = "8817000001";
    public static final String event8817000002 = "8817000002";
    public static final String event8817000040 = "8817000040";
    public static final String event8817000041 = "8817000041";
    public static final String event8817000003 = "8817000003";
    public static final String event8817000004 = "8817000004";
    public static final String event8817000005 = "8817000005";
    public static final String event8817000006 = "8817000006";
    public static final String event8817000007 = "8817000007";
    public static final String event8817000008 = "8817000008";
    public static final String event8817000009 = "8817000009";
    public static final String event8817000010 = "8817000010";
    public static final String event8817000011 = "8817000011";
    public static final String event8817000012 = "8817000012";
    public static final String event8817000013 = "8817000013";
    public static final String event8817000014 = "8817000014";
    public static final String event8817000015 = "8817000015";
    public static final String event8817000016 = "8817000016";
    public static final String event8817000017 = "8817000017";
    public static final String event8817000018 = "8817000018";
    public static final String event8817000019 = "8817000019";
    public static final String event8817000020 = "8817000020";
    public static final String event8817000021 = "8817000021";
    public static final String event8817000022 = "8817000022";
    public static final String event8817000023 = "8817000023";
    public static final String event8817000024 = "8817000024";
    public static final String event8817000034 = "8817000034";
    public static final String event8817000035 = "8817000035";
    public static final String event8817000036 = "8817000036";
    public static final String event8817000037 = "8817000037";
    public static final String event8817000038 = "8817000038";
    public static final String event8817000039 = "8817000039";
    public static final String event8817000042 = "8817000042";
    public static final String event8817000043 = "8817000043";
    public static final String event8817000044 = "8817000044";
    public static final String event8817000045 = "8817000045";
    public static final String event8817000046 = "8817000046";
    public static final String event8817000047 = "8817000047";
    public static final String event8817000048 = "8817000048";
    public static final String event8817000049 = "8817000049";
    public static final String event8817000050 = "8817000050";
    public static final String event8817000051 = "8817000051";
    public static final String event8817000052 = "8817000052";
    /**
     * The last constant, 0053, is one below the first declared, 0054. Taken together, the file
     * covers 0001 to 0083 apart from 0031, 0069, 0071 to 0074 and 0076.
     */
    public static final String event8817000053 = "8817000053";
}

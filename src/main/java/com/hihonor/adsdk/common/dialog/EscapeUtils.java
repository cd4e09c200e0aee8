package com.hihonor.adsdk.common.dialog;

/**
 * 转译工具
 */
public class EscapeUtils {

    /**
     * 错误信息格式化（stirng 类型 code）
     * 
     * @param code 错误码
     * @param msg 错误信息
     * @return 格式化后字符串
     */
    public static String formatError(String code, String msg) {
        return "code : " + code + ", Msg : " + msg;
    }

    /**
     * 给所有双引号添加上反斜杠\进行转义
     * 
     * @param str 原字符串
     * @return 转义后字符串
     */
    public static String escapeQuotes(String str) {
        // The regex matches a plain quote and the replacement emits a literal backslash before it,
        // so a"b becomes a\"b; an existing \" gains a second backslash.
        return str.replaceAll("\"", "\\\\\"");
    }

    /**
     * 错误信息格式化（int类型的code）
     * 
     * @param code 错误码
     * @param msg 错误信息
     * @return 格式化后字符串
     */
    public static String formatError(int code, String msg) {
        return formatError(String.valueOf(code), msg);
    }

    /**
     * 去掉所有双引号前用于转义的反斜杠\
     * 
     * @param str 原字符串
     * @return 反转义后的字符串
     */
    public static String unescapeQuotes(String str) {
        // Removes one backslash before each quote, so a\"b becomes a"b; a null str throws
        // NullPointerException.
        return str.replaceAll("\\\\\"", "\"");
    }

}

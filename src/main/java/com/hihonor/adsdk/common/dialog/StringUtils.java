package com.hihonor.adsdk.common.dialog;

import androidx.annotation.NonNull;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * 构造器
     */
    private StringUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 判断字符串是否为空
     *
     * @param text 带判断字符串
     * @return 是否为空
     */
    public static boolean isEmpty2(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * 判断字符串是否为空
     *
     * @param text 带判断字符串
     * @return 是否为空
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * 修剪字符串
     *
     * @param text 原始字符串
     * @return 修剪过后的字符串
     */
    @NonNull
    public static String trimToEmpty(String text) {
        // Whitespace-only input trims to "", so the result is never null.
        return isEmpty2(text) ? "" : text.trim();
    }

    /**
     * 仅仅包含空白字符
     *
     * @param text 原始字符
     * @return 如果仅仅包含空白字符，则返回true, 否则返回false
     */
    public static boolean isWhitespaceOnly(String text) {
        // Null counts as whitespace-only, and so does an empty string, because the loop never
        // runs.
        if (text == null) {
            return true;
        }
        int len = text.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取文本字符串的长度
     *
     * @param text 字符串
     * @return 字符串的长度
     */
    public static int length(CharSequence text) {
        return text == null ? 0 : text.length();
    }

    /**
     * 返回字符串，如果输入文本为空，则使用默认值
     *
     * @param text         字符串
     * @param defaultValue 默认字符串
     * @return 默认值
     */
    public static String defaultIfEmpty(String text, String defaultValue) {
        return (text == null || text.isEmpty()) ? defaultValue : text;
    }

    // 判断一个字符串是否包含另一个字符串

    public static boolean contains(String text, String searchStr) {
        return text != null && searchStr != null && text.indexOf(searchStr) >= 0;
    }

    /**
     * 如果字符串非空非null，则执行特定操作
     *
     * @param text   字符串
     * @param action 操作
     */
    public static void ifNotEmpty(String text, @NonNull ElementAction<String> action) {
        if (text != null && !text.isEmpty()) {
            action.accept(text);
        }
    }

    /**
     * 截取一个字符串
     *
     * @param text     原始字符串
     * @param start    开始位置
     * @param endIndex 结束位置
     * @return 返回截取的字符串
     */
    public static String substring(String text, int start, int endIndex) {
        // Out-of-range bounds are clamped instead of throwing: ("hello", -2, 10) gives "hello" and
        // (text, 3, 1) gives "".
        if (text == null || text.isEmpty()) {
            return "";
        }
        int startIndex = Math.max(0, start);
        int e = Math.min(text.length(), endIndex);
        if (startIndex >= e) {
            return "";
        }
        return text.substring(startIndex, e);
    }
}

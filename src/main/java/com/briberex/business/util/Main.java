/*
 * Compares dotted version strings by right-padding each segment to a fixed width and comparing the
 * joined strings character by character; main runs four sample comparisons and discards the
 * results.
 */
package com.briberex.business.util;

import java.util.regex.Pattern;

public class Main {
    public static void main(String... args) {
        compare("1.0", "1.1");
        compare("1.0.1", "1.1");
        compare("1.9", "1.10");
        compare("1.a", "1.9");
    }

    /**
     * 比较两个版本号，返回>符号， <符号，或者==
     */
    public static String compare(String a, String b) {
        // Traced: "1.9" becomes "   1   9" and "1.10" becomes "   1  10"; a space sorts before
        // '1', so the result is "<". For "1.0.1" against "1.1", the second segments compare '0' <
        // '1', giving "<".
        int res = normalisedVersion(a).compareTo(normalisedVersion(b));
        if (res < 0) {
            return "<";

        } else if (res > 0) {
            return ">";
        }


        return "==";
    }

    //规范版本号
    public static String normalisedVersion(String version) {
        return normalisedVersion(version, ".", 4);
    }

    //规范版本号
    public static String normalisedVersion(String version, String sep, int maxWidth) {
        //按字面量编译分隔符，“.”不作为正则通配符
        Pattern pattern = Pattern.compile(sep, Pattern.LITERAL);

        //利用split将版本号分割开-切割
        String[] split = pattern.split(version);

        StringBuilder sb = new StringBuilder();

        for (String s : split) {
            //format规整
            sb.append(String.format("%" + maxWidth + 's', s));
        }

        return sb.toString();
    }
}

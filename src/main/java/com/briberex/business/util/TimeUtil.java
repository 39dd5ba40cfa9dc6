/*
 * Formats and parses times: shared date patterns, splitting a second count into hours, minutes and
 * seconds or into a day or clock string, formatting epoch milliseconds, and parsing strings back.
 * The formatting helpers all go through getTime(long, SimpleDateFormat). Parse failures are caught
 * rather than thrown, and each method has its own fallback: null, the current time, or 0.
 */
package com.briberex.business.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {


    /**
     * Static instances created at class load, using the JVM default locale and time zone.
     */
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat POINT_DEFAULT_DATE_FORMAT = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
    public static final SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat NOMOEL_DATE_FORMAT_DATE = new SimpleDateFormat("yyyyMM");
    public static final SimpleDateFormat DATE_FORMAT_DATE_NOYEAR = new SimpleDateFormat("MM-dd HH:mm");
    public static final SimpleDateFormat DATE_FORMAT_DATE_NOYEAR_CHINA = new SimpleDateFormat("MM月dd日 HH:mm");

    public static final SimpleDateFormat DATE_FORMAT_DATE_CHINA = new SimpleDateFormat("yyyy年MM月dd日");
    public static final SimpleDateFormat DATE_MONTH = new SimpleDateFormat("MM.dd");
    public static final SimpleDateFormat HOUER = new SimpleDateFormat("HH:mm:ss");
    public static final SimpleDateFormat MONTH = new SimpleDateFormat("yyyy/MM");
    public static final SimpleDateFormat DAY = new SimpleDateFormat("dd");


    /**
     * Traced: 3725 gives hour 1 with 125 left, then minute 2 and second 5, so [1, 2, 5]; for
     * non-negative input the result equals [t/3600, t%3600/60, t%60].
     */
    public static int[] change(int time) {
        int hour, minute, second;

        if (time >= 3600) {
            hour = time / 3600;
            time = time % 3600;

            if (time != 0) {
                if (time >= 60) {
                    minute = time / 60;
                    time = time % 60;
                    if (time == 0)
                        second = 0;
                    else
                        second = time;
                } else {
                    minute = 0;
                    second = time;
                }
            } else {
                minute = 0;
                second = 0;
            }
        } else {
            // Below one hour; negative input gives negative parts, e.g. -90 gives [0, -1, -30].
            hour = 0;
            minute = time / 60;

            second = time % 60;
        }
        return new int[]{hour, minute, second};
    }

    public static String changeDay(long time) {
        int hour, minute, second;
        // Cast to int, so only values within int range convert correctly.
        int totalSeconds = (int) time;

        if (totalSeconds >= 3600) {
            hour = totalSeconds / 3600;
            time = totalSeconds % 3600;

            if (time != 0) {
                if (time >= 60) {
                    minute = (int) time / 60;
                    time = time % 60;
                    if (time == 0)
                        second = 0;
                    else
                        second = (int) time;
                } else {
                    minute = 0;
                    second = (int) time;
                }
            } else {
                minute = 0;
                second = 0;
            }
        } else {
            hour = 0;
            minute = totalSeconds / 60;

            second = totalSeconds % 60;
        }

        String s = "";
        // Only above 24 hours is the day form used, and it drops minutes and seconds: 90061 gives
        // hour 25 and "1天01小时"; exactly 86400 gives "24:00:00".
        if (hour > 24) {
            int day = hour / 24;
            int hours = hour % 24;
            if (hours < 10) {
                s = day + "天0" + hours + "小时";
            } else {
                s = day + "天" + hours + "小时";
            }
        } else {
            // Minutes and seconds are padded to two digits and hours are not, e.g. 3725 gives
            // "1:02:05"; the four branches cover every pair, so s is always set.
            if (minute < 10 && second > 9) {
                s = hour + ":0" + minute + ":" + second;
            } else if (minute < 10 && second < 10) {
                s = hour + ":0" + minute + ":0" + second;
            } else if (minute > 9 && second > 9) {
                s = hour + ":" + minute + ":" + second;
            } else if (minute > 9 && second < 10) {
                s = hour + ":" + minute + ":0" + second;
            }
        }

        return s;
    }

    //日期转时间yyyy-MM-dd
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public static String dataOne(String time, SimpleDateFormat sdr) {


        String times = null;
        try {
            // Returns epoch milliseconds as a decimal string, or null when the text does not match
            // the format.
            times = sdr.parse(time).getTime() + "";
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return times;

    }


    /**
     * 传入时间戳格式化
     */
    public static String getMonth(long time) {
        return getTime(time, DATE_MONTH);
    }

    //时间戳转换成时间
    public static String getTime(long time, SimpleDateFormat timeFormat) {
        return timeFormat.format(new Date(time));
    }

    //时间戳转换成时间
    public static String getTime(long time) {
        // Uses the MM-dd HH:mm pattern; getCurrentTimeInString without a format also ends up here.
        return getTime(time, DATE_FORMAT_DATE_NOYEAR);
    }

    //中文时间格式
    public static String getTime_china(long time) {
        return getTime(time, DATE_FORMAT_DATE_NOYEAR_CHINA);
    }


    public static String getTime_year_month_data(long time) {
        return getTime(time, DATE_FORMAT_DATE_CHINA);
    }


    /**
     * 获取当前时间戳，long型
     */
    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }


    /**
     * 获取当前时间
     */
    public static String getCurrentTimeInString() {
        return getTime(getCurrentTimeInLong());
    }


    //按指定格式获取当前时间
    public static String getCurrentTimeInString(SimpleDateFormat sdf) {
        return getTime(getCurrentTimeInLong(), sdf);
    }


    /**
     * string to long
     */
    public static long getStringToDate(String time, SimpleDateFormat dateFormatType) {
        Date date = new Date();
        try {
            date = dateFormatType.parse(time);
        } catch (ParseException e) {
            // An unparseable string yields the current time instead of an error.
            return getCurrentTimeInLong();
        }
        return date.getTime();
    }


    /*
     * startTime 开始时间
     * endTime 结束时间
     * format 时间格式
     * 返回相差的天数
     * */

    public static long dateDiff(String startTime, String endTime,
                                String format) {


        // 按照传入的格式生成一个simpledateformate对象

        SimpleDateFormat sd = new SimpleDateFormat(format);

        long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数

        long nh = 1000 * 60 * 60;// 一小时的毫秒数

        long nm = 1000 * 60;// 一分钟的毫秒数

        long ns = 1000;// 一秒钟的毫秒数

        long diff;

        long day = 0;


        try {
            // 获得两个时间的毫秒时间差异
            diff = sd.parse(endTime).getTime() - sd.parse(startTime).getTime();

            // Integer division truncates, so 129,600,000 ms (1.5 days) gives day 1 and hour 12;
            // the parts are only printed, and only whole days are returned, negative when end
            // precedes start.
            day = diff / nd;// 计算差多少天

            long hour = diff % nd / nh;// 计算差多少小时

            long min = diff % nd % nh / nm;// 计算差多少分钟

            long sec = diff % nd % nh % nm / ns;// 计算差多少秒//输出结果

            System.out.println("时间相差：" + day + "天" + hour + "小时" + min + "分钟" + sec + "秒。");


        } catch (ParseException e) {

            e.printStackTrace();

        }
        // Stays 0 when either string fails to parse.
        return day;
    }


}

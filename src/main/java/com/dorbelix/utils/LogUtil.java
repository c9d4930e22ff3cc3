/*
 * Wraps android.util.Log in two forms: static methods (dd, vv, ii, ww, ee) whose tag is the
 * caller's simple class name, found from the current stack trace, and instances that log under a
 * fixed tag set at creation. Debug, verbose and info output is dropped when the shared
 * sGlobalDebug flag is false, and instance calls also need their own mDebug flag. Warnings and
 * errors are always logged. Messages are joined by Utils.toString before logging.
 */
package com.dorbelix.utils;

import android.util.Log;

public class LogUtil {
    /**
     * Class name plus method name of getClassName itself, the same concatenation getClassName
     * builds for each frame, so it marks the frame where the stack walk starts.
     */
    private static final String CLASS_NAME = LogUtil.class.getName() + "getClassName";
    /**
     * Static, so it is shared by every instance and every static call; it defaults to true.
     */
    private static boolean sGlobalDebug = true;
    private boolean mDebug = true;
    private String mTag = "";

    private LogUtil(Class<?> clazz) {
        mTag = clazz.getSimpleName();
    }

    private LogUtil(String clazzname) {
        mTag = clazzname;
    }

    @Deprecated
    public static LogUtil newInstance(Class<?> clazz) {
        return new LogUtil(clazz);
    }

    public static LogUtil newInstance(Class<?> clazz, boolean debug) {
        final LogUtil logUtil = new LogUtil(clazz);
        logUtil.setDebug(debug);
        return logUtil;
    }

    /**
     * 以呼叫此method的class名稱作為TAG
     */
    public static LogUtil newInstance(boolean debug) {
        final LogUtil logUtil = new LogUtil(getClassName());
        logUtil.setDebug(debug);
        return logUtil;
    }

    /**
     * 設定是否開啟全域的Debug, true表示開啟
     */
    public static void setGlobalDebug(boolean b) {
        sGlobalDebug = b;
    }

    public static void dd(Object... messages) {
        if (sGlobalDebug) {
            Log.d(getClassName(), Utils.toString(messages));
        }
    }

    public static void vv(Object... messages) {
        if (sGlobalDebug) {
            Log.v(getClassName(), Utils.toString(messages));
        }
    }


    public static void ii(Object... messages) {
        if (sGlobalDebug) {
            Log.i(getClassName(), Utils.toString(messages));
        }
    }

    public static void ww(Object... messages) {
        Log.w(getClassName(), Utils.toString(messages));
    }

    public static void ee(Object... messages) {
        Log.e(getClassName(), Utils.toString(messages));
    }


    private static String getClassName() {
        String result = null;
        StackTraceElement[] stacks = Thread.currentThread().getStackTrace();

        for (int i = 0; i < stacks.length; i++) {
            StackTraceElement thisStack = stacks[i];
            String thisMethodStack = (thisStack.getClassName() + thisStack.getMethodName());
            // Frame i is getClassName, i+1 is the LogUtil method that called it, and i+2 is that
            // method's caller; e.g. a call to dd from com.app.MainActivity yields the tag
            // MainActivity, with the package cut off at the last dot.
            if (CLASS_NAME.equals(thisMethodStack) && i + 2 < stacks.length) {
                result = stacks[i + 2].getClassName();
                int lastIndex = result.lastIndexOf('.');
                if (lastIndex != -1) {
                    result = result.substring(lastIndex + 1);
                }
                break;
            }
        }
        // If no matching frame is found, result stays null and the concatenation yields the tag
        // string "null" rather than a null tag.
        return "" + result;
    }

    /**
     * 確認inner method是如何被呼叫的用
     */
    public static void stackTrace(String tag) {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // Skips frames 0 to 2 when building the listing; with three or fewer frames nothing is
        // logged.
        if (trace.length > 3) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("--stackTraceStarg--");
            stringBuilder.append("\n");
            for (int i = 3; i < trace.length; i++) {
                StackTraceElement ste = trace[i];
                stringBuilder.append("at " + ste.getClassName() + "." + ste.getMethodName()
                        + "(" + ste.getFileName() + ":" + ste.getLineNumber() + ")\n");
            }
            Log.d(tag, stringBuilder.toString());
        }
    }


    // ┌───────────────────────────────────────────────────────────────────────────┐
    // │ 非靜態區域 │
    // └───────────────────────────────────────────────────────────────────────────┘

    public String getTag() {
        return mTag;
    }

    /**
     * 設定是否開啟此class的Debug, true表示開啟
     */
    public void setDebug(boolean b) {
        mDebug = b;
    }

    public void d(Object... messages) {
        if (sGlobalDebug && mDebug) {
            Log.d(mTag, Utils.toString(messages));
        }
    }

    public void v(Object... messages) {
        if (sGlobalDebug && mDebug) {
            Log.v(mTag, Utils.toString(messages));
        }
    }


    public void i(Object... messages) {
        if (sGlobalDebug && mDebug) {
            Log.i(mTag, Utils.toString(messages));
        }
    }

    public void w(Object... messages) {
        Log.w(mTag, Utils.toString(messages));
    }

    public void e(Object... messages) {
        Log.e(mTag, Utils.toString(messages));
    }
}

/*
 * Gets a CPU name from a native method and caches it in static fields. getCpuName loads the native
 * library on first use, and getCleanCpuName derives a shortened form from that result.
 */
package com.valvatec.xspace.util;

import android.text.TextUtils;

public class CpuInfoUtil {
    public static final String LIBRARY_NAME = "cpuinfo";
    public static String cpuName;
    public static String cleanCpuName;

    public static String getCpuName() {
        // An empty cached value counts as not loaded, so a failed lookup is tried again on every
        // call.
        if (TextUtils.isEmpty(cpuName)) {
            try {
                // Any Throwable, such as a missing library, leaves cpuName unset, and it then
                // becomes the empty string.
                System.loadLibrary(LIBRARY_NAME + "_x86");  //加载动态链接库：libcpuinfo_x86.so
                CpuInfoUtil.cpuName = getIntelCpuName();
            } catch (java.lang.Throwable e) {

            }

            if (!TextUtils.isEmpty(cpuName)) {
                CpuInfoUtil.cpuName = cpuName.trim();
            } else {
                CpuInfoUtil.cpuName = "";
            }
        }
        return CpuInfoUtil.cpuName;

    }

    public static String getCleanCpuName() {

        if (TextUtils.isEmpty(cleanCpuName)) {
            cleanCpuName = getCpuName();
            if (!TextUtils.isEmpty(cleanCpuName)) {
                // Example: "Abc(R) Xyz(TM) CPU 123 @ 2.00GHz" becomes "Abc Xyz(TM) CPU 123 @
                // 2.00GHz", then "Abc Xyz 123 @ 2.00GHz", then "Abc Xyz 123" after the next line
                // drops everything from "@".
                cleanCpuName = cleanCpuName.replaceFirst("\\s*\\(R\\)\\s*", " ").replaceFirst("\\s*\\(TM\\)\\s*CPU\\s*", " ");
                cleanCpuName = cleanCpuName.replaceFirst("\\s*@.*$", "");
            }
        }
        return cleanCpuName;
    }

    public static native String getIntelCpuName();
}

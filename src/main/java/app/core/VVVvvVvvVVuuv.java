package app.core;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Device CPU facts sent with feedback, read from /proc/cpuinfo and the cpufreq files.
 */
public class VVVvvVvvVVuuv {
    public static final String CPU_INFO = "/proc/cpuinfo";
    public static final String MAX_FREQ = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";

    /**
     * The value of the first /proc/cpuinfo line whose key is the given one, or "" when absent.
     */
    public static String readCpuInfo(String key) {
        try (BufferedReader reader = new BufferedReader(new FileReader(CPU_INFO))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(key)) {
                    return line.substring(colon + 1).trim();
                }
            }
        } catch (IOException ignored) {
        }
        return "";
    }

    /**
     * CPU id: the implementer and part codes of the first core.
     */
    public static String vvVVvvuVvVuV() {
        return readCpuInfo("CPU implementer") + readCpuInfo("CPU part");
    }

    /**
     * Number of cores.
     */
    public static int VuVuvuuuVuv() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * CPU model name.
     */
    public static String vVvVvuuV() {
        String model = readCpuInfo("model name");
        return TextUtils.isEmpty(model) ? readCpuInfo("Processor") : model;
    }

    /**
     * Highest frequency of the first core in kHz, 0 when unknown.
     */
    public static long VuVuvvVVvVVvv() {
        try (BufferedReader reader = new BufferedReader(new FileReader(MAX_FREQ))) {
            String line = reader.readLine();
            return line == null ? 0 : Long.parseLong(line.trim());
        } catch (IOException | NumberFormatException e) {
            return 0;
        }
    }

    /**
     * CPU hardware (chip) name.
     */
    public static String vVVVVvVvuVvvV() {
        String hardware = readCpuInfo("Hardware");
        return TextUtils.isEmpty(hardware) ? Build.HARDWARE : hardware;
    }
}

package app.core;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * The device's total RAM, read from /proc/meminfo.
 */
public class MemoryInfo {

    /**
     * Total RAM as text, for example "3.7 GB"; "" when /proc/meminfo cannot be read.
     */
    public static String getTotalRam() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    long kb = Long.parseLong(line.replaceAll("[^0-9]", ""));
                    return FormatUtils.formatSize(kb * 1024, false);
                }
            }
        } catch (IOException | NumberFormatException ignored) {
        }
        return "";
    }
}

package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

public class DebugLog {
    public DebugLog() {
    }

    public static void printError(String name, String error) {
        System.err.println(name + " : " + error);
    }


    public static void printInfo(String name, String msg) {
        System.out.println(name + " : " + msg);
    }


    /**
     * Sends the text as default-charset bytes to port 5327 on the loopback address; I/O errors are
     * printed, not thrown.
     */
    public static void sendToSocket(String log) {
        try (Socket socket = new Socket("127.0.0.1", 5327)) {
            OutputStream out = socket.getOutputStream();
            out.write(log.getBytes());
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The exponent 0.4545... is 1/2.2, applied to the colour channels but not to alpha. Example:
     * 0.5 gives 0.7297, times 255, 186.
     */
    public int toArgbGamma(float[] rgba) {
        int red = DebugLog.clampByte(((int) ((((float) Math.pow(((double) rgba[0]), 0.45454545454545453) * 255f)))));
        int green = DebugLog.clampByte(((int) ((((float) Math.pow(((double) rgba[1]), 0.45454545454545453) * 255f)))));
        int blue = DebugLog.clampByte(((int) ((255f * ((float) Math.pow(((double) rgba[2]), 0.45454545454545453))))));
        int alpha = DebugLog.clampByte(((int) ((rgba[3] * 255f))));
        // Packs as ARGB with alpha in the top byte; clampByte keeps each part within its eight
        // bits.
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }

    // Branch-free clamp to the range [0, 255]
    public static int clampByte(int value) {
        // The first line turns negatives into 0, the second caps at 255. Example: -5 gives 0, 300
        // gives 255, 100 stays 100.
        int capped = (value & ~(value >> 0x1F)) - 0xFF;
        return (capped & (capped >> 0x1F)) + 0xFF;
    }

    /**
     * @param r: Red
     * @param g: Green
     * @param b: Blue
     * @param a: Alpha
     */
    public static int toArgb(float r, float g, float b, float a) {
        int red = DebugLog.clampByte(((int) ((r * 255f))));
        int green = DebugLog.clampByte(((int) ((g * 255f))));
        int blue = DebugLog.clampByte(((int) ((b * 255f))));
        int alpha = DebugLog.clampByte(((int) ((a * 255f))));
        // Same ARGB layout as toArgbGamma; the OR order does not matter, since the bytes never
        // overlap.
        return (red << 16) | (alpha << 24) | (green << 8) | blue;
    }



    /**
     * Add listener to debug log
     * @param l Listener which needs to receive the debug logs
     */
    public static void setListener(LogListener l) {
	    listener = l;
    }

    public interface LogListener {
        void onLog(String l);
    }
    /**
     * A single shared listener; setListener replaces it, and null stops forwarding.
     */
    public static LogListener listener;

    /**
     * Print stack trace of function calls starting at the caller up to depth.
     * Use the Tag to filter for in logcat.
     * @param Tag Logcat tag to search for
     * @param depth Max no. of recursive call stack to print
     */
    public static void logStackTrace(String Tag, int depth) {
        String tab = " ";
        // Index 0 is this method itself, so printing starts at its caller.
        StackTraceElement []stacks = new Throwable().getStackTrace();
        // Depth is capped to the frames available; zero or a negative depth prints nothing.
        int d = Math.min(depth, stacks.length - 1);
        for (int i = 1; i <= d; i++) {
            String where = ".(" + stacks[i].getFileName() + ":" + stacks[i].getLineNumber() + ") " + stacks[i].getMethodName();
            // Each deeper frame is indented by one more space.
            tab += " ";
            System.out.println(Tag + tab + where + tab);
        }
    }

    /**
     * Log your debug messages along with file name, line number, and the function name.
     * Useful when you want to see when the function was run and what message was passed.
     * @param debugMessage The message which needs to logged.
     */
    public static void logWithCaller(String debugMessage) {
        StackTraceElement[] stacks = new Throwable().getStackTrace();
        // Index 1 is the method that called logWithCaller.
        StackTraceElement stack = stacks[1];

        String functionName = stack.getMethodName();

        // Pad or cut the function name to 17 characters
        String functionPadded = (functionName + "                  ").substring(0, 17);

        // Pad the line number to four characters
        String lineNum = Integer.toString(stack.getLineNumber());
        String leadingZero = "    ".substring(lineNum.length());

        // Generate a corrected lines where to logcat will point us to
        String where = ".(" + stack.getFileName() + ":" + stack.getLineNumber() + ")" + leadingZero + functionPadded;

        System.out.println(where + " " + debugMessage);

        if (listener != null) {
        	listener.onLog(where + " " + debugMessage);
        }
    }
}

/*
 * Reflective accessor for MemoryFile, exposing its getFileDescriptor method as a typed invoker
 * alongside the loaded class.
 */
package app.core;

import android.os.MemoryFile;

import java.io.FileDescriptor;

public class vuvvvVVuvuuu {

    public static Class<?> TYPE = ReflectLoader.load(vuvvvVVuvuuu.class, MemoryFile.class);

    public static MethodInvoker<FileDescriptor> getFileDescriptor;

}

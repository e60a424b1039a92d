/*
 * Reads a raw resource into one string, appending '\n' after every line, so a resource with lines
 * "a" and "b" yields "a\nb\n". An IOException while reading returns null instead of partial text.
 * The finally block closes the reader on both paths and ignores any error from closing.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class vVuuvVVvvvu {
    @Nullable
    public static String vuVvVuvvvuvuv(@NonNull Context context, @VvuuuVVVvuu int resId) {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(resId)));
        String line;
        StringBuilder sb = new StringBuilder();

        try {
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line).append('\n');
            }
            return sb.toString();
        } catch (IOException e) {
            return null;
        } finally {
            try {
                bufferedReader.close();
            } catch (IOException ignored) {
            }
        }
    }
}

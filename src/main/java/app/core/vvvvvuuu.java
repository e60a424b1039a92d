/*
 * Declares a disk cache addressed by Glide keys, where a lookup yields a file or null, a put hands
 * a writer callback the target file to fill, and entries are deleted singly or cleared together.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;

import java.io.File;

public interface vvvvvuuu {

    interface vuVvVuvvvuvuv {
        String vVVVVvVvuVvvV = "image_manager_disk_cache";
        /**
         * 262144000 is exactly 250 × 1024 × 1024.
         */
        int vuVvVuvvvuvuv = 262144000;

        @Nullable
        vvvvvuuu build();
    }

    interface vVVVVvVvuVvvV {

        boolean vuVvVuvvvuvuv(@NonNull File file);
    }


    @Nullable
    File vuVvVuvvvuvuv(Key key);


    void vuVvVuvvvuvuv(Key key, vVVVVvVvuVvvV writer);


    void vVVVVvVvuVvvV(Key key);


    void clear();
}

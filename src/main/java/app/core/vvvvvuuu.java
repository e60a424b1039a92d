package app.core;

import java.io.File;

public interface vvvvvuuu {

    interface vuVvVuvvvuvuv {
        String vVVVVvVvuVvvV = "image_manager_disk_cache";
        /**
         * 262144000 is exactly 250 × 1024 × 1024.
         */
        int vuVvVuvvvuvuv = 262144000;

        @VVVvuVvvuVV
        vvvvvuuu build();
    }

    interface vVVVVvVvuVvvV {

        boolean vuVvVuvvvuvuv(@vvVuVVuvVvuu File file);
    }


    @VVVvuVvvuVV
    File vuVvVuvvvuvuv(vVVuuVuvuVuuu key);


    void vuVvVuvvvuvuv(vVVuuVuvuVuuu key, vVVVVvVvuVvvV writer);


    void vVVVVvVvuVvvV(vVVuuVuvuVuuu key);


    void clear();
}

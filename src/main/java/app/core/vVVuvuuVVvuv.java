/*
 * Checks the array argument, labelled "array", then wraps it in a VVvuuuVvvuVvv iterator.
 */
package app.core;

import java.util.Iterator;

public final class vVVuvuuVVvuv {
    
    @VVVVuVVuvuuuv
    public static final <T> Iterator<T> vuVvVuvvvuvuv(@VVVVuVVuvuuuv T[] array){
        VvvVvVVVu.vvVVvvuVvVuV(array, "array");
        return new VVvuuuVvvuVvv<>(array);
    }
}

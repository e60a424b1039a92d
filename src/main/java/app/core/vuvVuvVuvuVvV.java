/*
 * Callback contract with a single method taking four float values, x, y, z and w.
 */
package app.core;

public interface vuvVuvVuvuVvV {
    void vuVvVuvvvuvuv(float x,float y,float z,float w);
}

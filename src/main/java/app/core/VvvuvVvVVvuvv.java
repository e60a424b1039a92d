/*
 * Exposes one compile-time integer constant, CODE, readable without any instance.
 */
package app.core;

public class VvvuvVvVVvuvv {
    public static final int CODE = 195;

}

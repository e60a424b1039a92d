/*
 * Deprecated interface joining VuvVvvuvVvvuv and vuVuvuvuuV, declaring nothing itself.
 */
package app.core;

@Deprecated
public interface vVuuvVuVVu extends VuvVvvuvVvvuv, vuVuvuvuuV {
}

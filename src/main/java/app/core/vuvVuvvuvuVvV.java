/*
 * Change listener with two notifyChange forms, one taking an extra tag.
 */
package app.core;

public interface vuvVuvvuvuVvV {
    void notifyChange(int oldFlags, int changeFlags, String tag);

    void notifyChange(int oldFlags, int changeFlags);
}

/*
 * Marker interface adding no members to Glide's lifecycle listener callbacks.
 */
package app.core;

import com.bumptech.glide.manager.LifecycleListener;

public interface vvvvvuuvVu extends LifecycleListener {
}

/*
 * Listener that receives start and stop notifications, both without arguments or results.
 */
package app.core;

public interface PagerCallback {
	void onStart();

	void onStop();
}

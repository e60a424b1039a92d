/*
 * Callback that receives the index of a newly selected page.
 */
package app.core;

public interface PageListener {

    void onPageSelected(int position);
}

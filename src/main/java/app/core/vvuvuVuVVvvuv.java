package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Base of the presenters. The screen's lifecycle delegate attaches the screen and passes on the
 * screen's lifecycle; subclasses override the steps they need. The screen is dropped on destroy.
 */
public abstract class vvuvuVuVVvvuv<V> {

    public vuvuVVVuvvv attachedView;

    public void attachView(vuvuVVVuvvv view) {
        this.attachedView = view;
    }

    @SuppressWarnings("unchecked")
    public V vVVvuuvVvVuu() {
        return (V) attachedView;
    }

    public Context VuuvuvvvVuuuV() {
        return attachedView == null ? null : attachedView.getContext();
    }

    public void onIntent(Intent intent) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        attachedView = null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }
}

/*
 * Fans each lifecycle call out to the presenters in the order they were added. Presenters are
 * registered through the vararg method, which ignores a null array and null entries. attachView
 * then hands them the screen object, and every later callback loops over the same list. After
 * onDestroy reaches every presenter the list is emptied, so later callbacks reach none until
 * presenters are added again.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen's lifecycle delegate: holds the screen's presenters, attaches the screen to them and
 * passes each lifecycle step on to every one of them.
 */
public class vVuuVvvvVuuVu implements vVVuvVvvvvVV {

    public final List<vvuvuVuVVvvuv> presenters = new ArrayList<>();

    /**
     * Each call returns a new delegate with its own empty list.
     */
    public static vVuuVvvvVuuVu vVVuuvVuuV() {
        return new vVuuVvvvVuuVu();
    }

    @Override
    public void vuVvVuvvvuvuv(vvuvuVuVVvvuv... items) {
        if (items == null) {
            return;
        }
        for (vvuvuVuVVvvuv presenter : items) {
            // Duplicates are not checked: a presenter passed twice is stored twice and receives
            // every callback twice.
            if (presenter != null) {
                presenters.add(presenter);
            }
        }
    }

    @Override
    public void vuVvVuvvvuvuv(vuvuVVVuvvv result) {
        for (vvuvuVuVVvvuv presenter : presenters) {
            // Only presenters already in the list are attached. One added after this call never
            // receives attachView.
            presenter.attachView(result);
        }
    }

    @Override
    public void vuVvVuvvvuvuv(Intent intent) {
        for (vvuvuVuVVvvuv presenter : presenters) {
            presenter.onIntent(intent);
        }
    }

    @Override
    public void vuuVuvvu() {
        for (vvuvuVuVVvvuv presenter : presenters) {
            presenter.onStart();
        }
    }

    @Override
    public void vuVvVuvvvuvuv() {
        for (vvuvuVuVVvvuv presenter : presenters) {
            presenter.onResume();
        }
    }

    @Override
    public void vVvVvuuV() {
        for (vvuvuVuVVvvuv presenter : presenters) {
            presenter.onPause();
        }
    }

    @Override
    public void vVVVVvVvuVvvV() {
        for (vvuvuVuVVvvuv presenter : presenters) {
            presenter.onStop();
        }
    }

    @Override
    public void vvVVvvuVvVuV() {
        for (vvuvuVuVVvvuv presenter : presenters) {
            presenter.onDestroy();
        }
        // Cleared only after every presenter has seen onDestroy, so none is skipped.
        presenters.clear();
    }

    @Override
    public void vuVvVuvvvuvuv(int requestCode, int resultCode, Intent data) {
        for (vvuvuVuVVvvuv presenter : presenters) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void vuVvVuvvvuvuv(Bundle bundle) {
        for (vvuvuVuVVvvuv presenter : presenters) {
            presenter.onSaveInstanceState(bundle);
        }
    }

    @Override
    public void vVVVVvVvuVvvV(Bundle bundle) {
        for (vvuvuVuVVvvuv presenter : presenters) {
            presenter.onRestoreInstanceState(bundle);
        }
    }
}

/*
 * A ViewModel that holds the Application passed to its constructor and returns it cast to whatever
 * Application subtype the caller asks for.
 */
package app.core;

import androidx.lifecycle.ViewModel;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.app.Application;

public class ApplicationHolder extends ViewModel {

    @SuppressLint("StaticFieldLeak")
    public Application application;

    public ApplicationHolder(@NonNull Application app) {
        application = app;
    }

    /**
     * The cast is unchecked, so asking for the wrong subtype fails with ClassCastException where
     * the caller assigns the result.
     */
    @NonNull
    public <T extends Application> T getApplication() {
        //noinspection unchecked
        return (T) application;
    }
}

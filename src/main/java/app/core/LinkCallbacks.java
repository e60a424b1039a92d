package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * The callbacks of VersionLinkStore and the kind of its entries.
 */
public interface LinkCallbacks {

    /**
     * The event an entry records, such as "install".
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface LinkName {
    }

    /**
     * Receives the loaded entries.
     */
    interface LoadListener {
        void onLoaded(List<PersonName> links);

        void onError(int errorCode);
    }

    /**
     * Receives the entries joined as text.
     */
    interface Callback {
        void onResult(String links);

        void onError(int errorCode);
    }
}

package app.core;

import android.os.Bundle;

public interface vVVuuvVvvVuu {
    void clearFragmentResult(@vvVuVVuvVvuu String str);

    void clearFragmentResultListener(@vvVuVVuvVvuu String str);

    void setFragmentResult(@vvVuVVuvVvuu String str, @vvVuVVuvVvuu Bundle bundle);

    /**
     * The string is the request key that pairs setFragmentResult with a listener. The lifecycle
     * owner scopes that listener.
     */
    void setFragmentResultListener(@vvVuVVuvVvuu String str, @vvVuVVuvVvuu VuvVvVVuuuV listener, @vvVuVVuvVvuu VvuVVVuuVvuv lifecycleOwner);
}

package app.core;

import java.net.Socket;

import javax.annotation.Nullable;

public interface vuVvVuvuVvVu {

    VvuvVVVvvvvuv vVVVVvVvuVvvV();

    VuvuVvvuVvv vuVvVuvvvuvuv();

    Socket vuuVuvvu();

    /**
     * This accessor may return null, so callers must check its result.
     */
    @Nullable vuuVuuVvuVVuu vVvVvuuV();
}

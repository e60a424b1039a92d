/*
 * Interface exposing an OkHttp route, protocol, raw socket and handshake through four accessors.
 */
package app.core;

import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Route;

import java.net.Socket;

import javax.annotation.Nullable;

public interface vuVvVuvuVvVu {

    Route vVVVVvVvuVvvV();

    Protocol vuVvVuvvvuvuv();

    Socket vuuVuvvu();

    /**
     * Annotated nullable, so callers must handle a missing handshake.
     */
    @Nullable Handshake vVvVvuuV();
}

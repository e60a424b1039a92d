/*
 * Completion callbacks for an ApiRequest2: one for success and one that also carries an ApiError.
 */
package app.core;

public interface ResultListener {
    void onComplete(ApiRequest2<?> request, ApiResponse response);
    void onCompleteWithError(ApiRequest2<?> request, ApiResponse response, ApiError<?> error);
}

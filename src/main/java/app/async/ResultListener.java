/*
 * Callback interface whose single method receives an ApiResult once it is available.
 */
package app.async;

import app.util3.ApiResult;

public interface ResultListener {
    void onResult(ApiResult result);

}

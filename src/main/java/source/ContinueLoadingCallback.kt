/*
 * Callback told that a ContinuousLoader requests to continue loading.
 */
package source

interface ContinueLoadingCallback {
    fun onContinueLoadingRequested(source: ContinuousLoader)
}

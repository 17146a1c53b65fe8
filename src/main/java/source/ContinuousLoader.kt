/*
 * Marker interface with no members, passed to ContinueLoadingCallback.
 */
package source

interface ContinuousLoader

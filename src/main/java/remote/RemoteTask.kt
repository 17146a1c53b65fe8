/*
 * Accepts an untyped, possibly null client and task source.
 */
package remote
interface RemoteTask {
    fun accept(client: Any?, taskSource: Any?)
}

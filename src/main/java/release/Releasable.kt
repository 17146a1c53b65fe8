/*
 * Something that can be released through its single release() method.
 */
package release

interface Releasable {
    fun release()
}

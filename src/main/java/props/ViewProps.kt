/*
 * Declares an empty class with no members or behaviour.
 */
package props
class ViewProps

/*
 * Wraps a string-keyed map of optional values, empty by default.
 */
package request
class RequestParameters(val entryMap: Map<String, Any?> = emptyMap())

/*
 * Declares SpanCreator, a class with no members, state or behaviour.
 */
package spans

class SpanCreator

/*
 * Marker interface for the loads passed to LoadCallback; it declares no members.
 */
package loader

interface Loadable

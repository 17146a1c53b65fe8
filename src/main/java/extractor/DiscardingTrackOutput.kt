/*
 * Declares DiscardingTrackOutput as a TrackOutput with no members of its own.
 */
package extractor

class DiscardingTrackOutput : TrackOutput

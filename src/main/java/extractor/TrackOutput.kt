/*
 * Marker interface with no members, implemented by SampleQueue and DiscardingTrackOutput.
 */
package extractor

interface TrackOutput

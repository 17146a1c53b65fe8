/*
 * Declares SampleQueue as a TrackOutput that adds no members of its own.
 */
package exosource

import extractor.TrackOutput

class SampleQueue : TrackOutput

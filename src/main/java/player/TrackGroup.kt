/*
 * Names media3's TrackGroup in the player package.
 */
package player

typealias TrackGroup = androidx.media3.common.TrackGroup

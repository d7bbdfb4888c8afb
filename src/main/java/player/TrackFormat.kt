package player

typealias TrackFormat = androidx.media3.common.Format

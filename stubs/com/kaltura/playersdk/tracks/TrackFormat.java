// Stand-in for Kaltura's TrackFormat: one track of the media.
package com.kaltura.playersdk.tracks;

public class TrackFormat {
}

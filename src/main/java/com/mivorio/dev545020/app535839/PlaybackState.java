/*
 * Playback states: stopped, preparing, playing and paused.
 */
package com.mivorio.dev545020.app535839;

enum PlaybackState {
    Stopped,
    Preparing,
    Playing,
    Paused
}

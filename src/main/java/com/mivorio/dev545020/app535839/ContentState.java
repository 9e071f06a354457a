package com.mivorio.dev545020.app535839;

/**
 * What a feed screen shows.
 */
enum ContentState {
    /**
     * The only state, so every feed screen shows YouTube content.
     */
    SHOW_YOUTUBE_CONTENT
}

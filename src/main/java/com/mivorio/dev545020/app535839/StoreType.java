/*
 * Lists three app stores, each with a fixed integer id. defaultStore checks them in declaration
 * order for the first one whose id is 0. As declared, GOOGLE_PLAY has id 0, so that first check
 * always matches and it is always the result.
 */
package com.mivorio.dev545020.app535839;

public enum StoreType {
    GOOGLE_PLAY(0),
    AMAZON_APP_STORE(1),
    SAMSUNG_APP_STORE(2);

    private final int id;

    StoreType(int id) {
        this.id = id;
    }

    /*
        Returns the first store whose id is 0, falling back to Google Play.
    */
    public static  StoreType defaultStore() {
        if (GOOGLE_PLAY.id == 0) {
            return GOOGLE_PLAY;
        }
        else if (AMAZON_APP_STORE.id == 0) {
            return AMAZON_APP_STORE;
        }
        else if (SAMSUNG_APP_STORE.id == 0) {
            return SAMSUNG_APP_STORE;
        }
        else {
            return GOOGLE_PLAY;
        }
    }
}

package com.mivorio.dev545020.app535839;

/**
 * Says whether an action may run right now; ShareIntentBuilder asks it before handing out a share intent.
 */
interface ActionEnabledCheck {
    /**
     * True when the action may run at the moment it is asked.
     */
    boolean isActionEnabled();
}

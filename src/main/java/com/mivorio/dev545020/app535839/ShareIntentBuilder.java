package com.mivorio.dev545020.app535839;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the share intent and the activities that can take it, one instance per history file name;
 * builds the intent for a picked target.
 */
final class ShareIntentBuilder {
    /**
     * Holds one builder per history file name for the life of the process. Every read and write
     * goes through its lock.
     */
    private static final Map<String, ShareIntentBuilder> builders = new HashMap<String, ShareIntentBuilder>();

    private final Context context;
    private Intent intent = null;
    private List<ResolveInfo> targets = Collections.emptyList();
    ActionEnabledCheck enabledCheck = null;

    private ShareIntentBuilder(Context context) {
        this.context = context;
    }

    static ShareIntentBuilder of(Context context, String historyFileName) {
        synchronized (builders) {
            ShareIntentBuilder builder = builders.get(historyFileName);
            if (builder == null) {
                // The application context is kept, because this static map outlives any activity.
                builder = new ShareIntentBuilder(context.getApplicationContext());
                builders.put(historyFileName, builder);
            }
            return builder;
        }
    }

    /**
     * Keeps the share intent and looks up the activities that can take it.
     */
    final void setIntent(Intent shareIntent) {
        this.intent = shareIntent;
        // With flags 0, every matching activity is listed, not only those in the default category.
        this.targets = this.context.getPackageManager().queryIntentActivities(shareIntent, 0);
    }

    final List<ResolveInfo> getTargets() {
        return this.targets;
    }

    /**
     * The share intent aimed at target index, or null when there is no such target or intent, or when
     * the enabled check is missing or refuses.
     */
    final Intent forItem(int index) {
        if (this.intent == null || index < 0 || index >= this.targets.size()) {
            return null;
        }
        if (this.enabledCheck == null || !this.enabledCheck.isActionEnabled()) {
            return null;
        }
        ActivityInfo target = this.targets.get(index).activityInfo;
        // Working on a copy keeps the stored intent free of a component, so each pick starts from
        // the same intent.
        Intent chosen = new Intent(this.intent);
        chosen.setComponent(new ComponentName(target.packageName, target.name));
        return chosen;
    }
}

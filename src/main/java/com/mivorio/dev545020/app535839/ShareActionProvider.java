package com.mivorio.dev545020.app535839;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * Action provider of the share menu item: its sub-menu lists the activities that can take the share
 * intent; picking one starts it while the availability allows.
 */
public final class ShareActionProvider extends ActionProvider {
    final Context context;
    String historyFileName = "share_history.xml";
    Availability availability = null;

    public ShareActionProvider(Context context) {
        super(context);
        this.context = context;
    }

    public final void setShareIntent(Intent shareIntent) {
        ShareIntentBuilder builder = ShareIntentBuilder.of(this.context, this.historyFileName);
        builder.setIntent(shareIntent);
        // Builders are shared by history file name, so this check replaces any that another
        // provider on the same file had set.
        builder.enabledCheck = new ShareProviderListener(this, (byte) 0);
    }

    @Override
    public final View onCreateActionView() {
        // No action view: the item shows as a plain button that opens the sub-menu.
        return null;
    }

    @Override
    public final boolean hasSubMenu() {
        return true;
    }

    @Override
    public final void onPrepareSubMenu(SubMenu subMenu) {
        // Clearing first stops items from piling up each time the sub-menu is prepared.
        subMenu.clear();
        PackageManager packageManager = this.context.getPackageManager();
        // The target list is empty until setShareIntent has run on this file name, which leaves
        // the sub-menu empty.
        List<ResolveInfo> targets = ShareIntentBuilder.of(this.context, this.historyFileName).getTargets();
        for (int i = 0; i < targets.size(); i++) {
            ResolveInfo target = targets.get(i);
            // An item's id and order are its index into the target list as it is now. A later
            // setShareIntent can point that index at another target.
            subMenu.add(0, i, i, target.loadLabel(packageManager))
                    .setIcon(target.loadIcon(packageManager))
                    .setOnMenuItemClickListener(new ShareItemClickListener(this, (byte) 0));
        }
    }
}

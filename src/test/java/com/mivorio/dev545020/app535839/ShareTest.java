/*
 * Checks how the share item's submenu lists and starts share targets. registerTarget makes the
 * shadow package manager resolve a plain-text send intent to one mail compose activity labelled
 * Mail, so that activity is the only target, at item 0. One test goes through a YouTube screen's
 * menu: a pick starts nothing until the screen reports its feed as available, and after that it
 * starts the target with the feed URL as its text. The other test calls ShareIntentBuilder.forItem
 * directly with a null enabledCheck, an index that has no target, and the index that resolves.
 */
package com.mivorio.dev545020.app535839;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.sun.net.httpserver.HttpServer;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import feedserver.FeedServer;

/** The share item lists the share targets; picking one starts it while the screen allows. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same intent registers the target and is handed to the provider, so the two have to match
     * for the target to resolve.
     */
    private final Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "feed");

    @Before
    public void registerTarget() {
        ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = "com.example.mail";
        target.activityInfo.name = "com.example.mail.Compose";
        target.nonLocalizedLabel = "Mail";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(share, target);
    }

    /** Through a YouTube screen's menu: nothing starts before its feed has loaded. */
    @Test
    public void screensShareItemStartsThePickedTargetOnceTheFeedHasLoaded() throws Exception {
        Youtube144307 screen = Robolectric.buildActivity(Youtube144307.class).setup().get();
        MenuBuilder menu = new MenuBuilder(screen);
        screen.onCreateOptionsMenu(menu);
        MenuItem shareItem = menu.findItem(R.id.menu_share);
        // Performing the share action is what fills its submenu with the resolved targets that are
        // read next.
        menu.performItemAction(shareItem, 0);
        SubMenu targets = shareItem.getSubMenu();
        assertEquals("Mail", targets.getItem(0).getTitle().toString());
        // No feed server yet: the fetch fails and the feed stays unloaded.
        LauncherTest.idleUntil(() -> screen.getListView().getAdapter() != null);
        targets.performIdentifierAction(0, 0);
        // The pick starts nothing here, because the screen has not reported its feed as available.
        assertNull(shadowOf(app).getNextStartedActivity());

        // The server serves the files under stubs/feeds, so the refresh below can fetch the feed.
        HttpServer server = FeedServer.start(8535, new File("stubs/feeds"));
        try {
            screen.onOptionsItemSelected(menu.findItem(R.id.menu_refresh));
            LauncherTest.idleUntil(screen::isAvailable);
        } finally {
            // Stopped in finally so that a failed wait does not leave the port bound for later
            // tests.
            server.stop(0);
        }
        targets.performIdentifierAction(0, 0);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName("com.example.mail", "com.example.mail.Compose"), started.getComponent());
        // The shared text is the screen's feed URL string resource.
        assertEquals(screen.getString(R.string.Youtube144307_youtube_feed_url), started.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void forItemIsNullWithoutTargetOrEnabledCheck() {
        ShareActionProvider provider = new ShareActionProvider(app);
        provider.setShareIntent(share);
        ShareIntentBuilder builder = ShareIntentBuilder.of(app, provider.historyFileName);
        assertNull(builder.forItem(0)); // provider's availability is null
        builder.enabledCheck = null;
        // Clearing the check explicitly also gives null.
        assertNull(builder.forItem(0));
        builder.enabledCheck = () -> true;
        // Index 1 has no registered target, so the result is null even though the check passes.
        assertNull(builder.forItem(1));
        assertEquals("com.example.mail.Compose", builder.forItem(0).getComponent().getClassName());
    }
}

/*
 * Turns a YouTube Atom feed into Entry objects and shows them in a list. parse walks the XML with
 * a pull parser. It starts a new Entry at each entry tag and fills that entry's fields from the
 * tags that follow. The adapter binds each entry's title and publish time into a row inflated from
 * the given layout, reusing recycled rows.
 */
package com.mivorio.dev545020.app535839;

import android.content.Context;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the entries of a YouTube Atom feed, each row inflated from the screen's row layout.
 */
final class FeedAdapter extends BaseAdapter {

    /** One feed entry: its title, the link it opens and when it was published. */
    static final class Entry {
        String title;
        String link;
        String published;
    }

    private final Context context;
    private final int rowLayoutId;
    /**
     * Held as passed in; position i is both the item and the id.
     */
    private final List<Entry> entries;

    FeedAdapter(Context context, int rowLayoutId, List<Entry> entries) {
        this.context = context;
        this.rowLayoutId = rowLayoutId;
        this.entries = entries;
    }

    /** The feed's entries in order; throws on a document that is not well-formed XML. */
    static List<Entry> parse(InputStream feed) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        // A null encoding lets the parser detect it from the document itself.
        parser.setInput(feed, null);
        List<Entry> entries = new ArrayList<Entry>();
        Entry entry = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) continue;
            String name = parser.getName();
            if ("entry".equals(name)) {
                entry = new Entry();
                entries.add(entry);
            } else if (entry == null) {
                // Tags before the first entry, such as the feed's own title, are skipped: for a
                // feed title "Channel" followed by an entry titled "A", only "A" is kept.
                continue;
            } else if ("title".equals(name)) {
                // Every later title tag, up to the next entry tag, lands on the latest entry;
                // nextText throws if the element holds child tags.
                entry.title = parser.nextText();
            } else if ("published".equals(name)) {
                entry.published = parser.nextText();
            } else if ("link".equals(name) && "alternate".equals(parser.getAttributeValue(null, "rel"))) {
                // Only links with rel="alternate" count; an entry without one keeps a null link,
                // and any missing tag leaves its field null.
                entry.link = parser.getAttributeValue(null, "href");
            }
        }
        return entries;
    }

    @Override
    public final int getCount() {
        return entries.size();
    }

    @Override
    public final Entry getItem(int position) {
        return entries.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The row layout must contain entry_title and entry_published views; the link is not
        // shown.
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(rowLayoutId, parent, false);
        Entry entry = entries.get(position);
        ((TextView) row.findViewById(R.id.entry_title)).setText(entry.title);
        ((TextView) row.findViewById(R.id.entry_published)).setText(entry.published);
        return row;
    }
}

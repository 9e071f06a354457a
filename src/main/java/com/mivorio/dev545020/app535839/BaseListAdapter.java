package com.mivorio.dev545020.app535839;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Lists the app's screens: each row shows the screen's title and the icon at the same index of
 * R.array.activity_000_icons, which IconLoader delivers off the main thread.
 */
public class BaseListAdapter extends BaseAdapter {
	private final Context context;
	private final String[] classNames;
	private final String[] titles;
	private final IconLoader iconLoader;

	public BaseListAdapter(final Context context) {
		this.context = context;
		// getView reads titles at the same position, so the titles array must be at least as long
		// as the classes array.
		classNames = context.getResources().getStringArray(R.array.activity_000_classes);
		titles = context.getResources().getStringArray(R.array.activity_000_titles);
		iconLoader = new IconLoader(new LruIconCache(context), context);
	}

	@Override
	public int getCount() {
		// The classes array sets the row count.
		return classNames.length;
	}

	/** The screen's class name, relative to the app's package. */
	@Override
	public Object getItem(final int position) {
		return classNames[position];
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		// A recycled row keeps its inflated children; only the title and the icon are set again.
		final View row = (convertView != null) ? convertView
				: LayoutInflater.from(context).inflate(R.layout.launcher_row, parent, false);
		((TextView) row.findViewById(R.id.row_title)).setText(titles[position]);

		// The tag names the icon this view waits for; DrawableImageTarget checks it on delivery.
		final ImageView icon = (ImageView) row.findViewById(R.id.row_icon);
		icon.setTag(Integer.valueOf(position));
		final IconRequest request = new IconRequest(iconLoader, (byte) 0);
		request.iconIndex = position;
		request.callback = new DrawableImageTarget(icon, position);
		// IconLoadTask drains the queue under its own lock, so requests are added under it too.
		synchronized (iconLoader.loaderTask) {
			iconLoader.pendingRequests.add(request);
		}
		// A started loader may already be past its last look at the queue, so each request starts a
		// thread of its own; one that finds the queue drained ends at once.
		if (iconLoader.loaderThread.getState() != Thread.State.NEW) {
			iconLoader.loaderThread = new Thread(iconLoader.loaderTask);
		}
		// Thread.start throws on any state but NEW. The check above ensures a NEW thread here,
		// even though every row asks for a start.
		iconLoader.loaderThread.start();
		return row;
	}
}

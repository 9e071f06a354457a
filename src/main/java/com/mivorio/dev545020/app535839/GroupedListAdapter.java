/*
 * Gives each row from BaseListAdapter a background drawable so the list reads as one grouped
 * panel: a top shape on the first row, a bottom shape on the last, a middle shape between them,
 * and a single shape when there is only one row. The background is set on every getView call after
 * the superclass builds or recycles the row, and every branch sets one, so a recycled row never
 * keeps the shape of its previous position.
 */
package com.mivorio.dev545020.app535839;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class GroupedListAdapter extends BaseListAdapter {
    private int bottomBackground = R.drawable.selector_panel_list_bottom_000;
    private int defaultBackground = R.drawable.dash_list_selector_holo_light_000;
    /**
     * When true, rows use the stretched top and middle variants instead of the top, middle, bottom
     * and single set.
     */
    private boolean firstItemStyled;
    private int firstStyleIndex = 1;
    private int middleBackground = R.drawable.selector_panel_list_middle_000;
    private int middleStretchedBackground = R.drawable.selector_panel_list_middle_when_stretched_000;
    private int singleBackground = R.drawable.selector_panel_list_single_000;
    private int styleCount = 3;
    private int topBackground = R.drawable.selector_panel_list_top_000;
    private int topStretchedBackground = R.drawable.selector_panel_list_top_when_stretched_000;

    public GroupedListAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(int position, View v, ViewGroup parent) {
        // The superclass builds or recycles the row; a null result is returned unchanged and gets
        // no background.
        View view = super.getView(position, v, parent);
        if (view != null) {
            // A zero in either firstStyleIndex or styleCount turns the grouped look off, and every
            // row gets the plain default selector.
            if (this.firstStyleIndex == 0 || this.styleCount == 0) {
                view.setBackgroundResource(this.defaultBackground);
            } else if (this.firstItemStyled) {
                if (position == 0) {
                    view.setBackgroundResource(this.topStretchedBackground);
                } else {
                    view.setBackgroundResource(this.middleStretchedBackground);
                }
            } else if (position == 0) {
                // A one-row list is both first and last, so it gets the single shape; with a count
                // of 3, positions 0, 1 and 2 get top, middle and bottom.
                if (super.getCount() == 1) {
                    view.setBackgroundResource(this.singleBackground);
                } else {
                    view.setBackgroundResource(this.topBackground);
                }
            } else if (position == super.getCount() - 1) {
                view.setBackgroundResource(this.bottomBackground);
            } else {
                view.setBackgroundResource(this.middleBackground);
            }
        }
        return view;
    }
}

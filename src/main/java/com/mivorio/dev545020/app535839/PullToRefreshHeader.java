/*
 * Header view for pull-to-refresh that shows a text label, an arrow and a progress spinner, and
 * moves between looks through four state calls. releaseToRefresh rotates the arrow half a turn and
 * pullToRefresh turns it back, each as a 150 ms linear rotation. setRefreshing hides the arrow and
 * shows the spinner, and reset restores the pull label, arrow and hidden spinner without
 * animating. The labels are stored in fields and read only when a state call runs, so the setters
 * take effect on the next transition.
 */
package com.mivorio.dev545020.app535839;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class PullToRefreshHeader extends FrameLayout {
    private final ImageView arrowImage;
    private final Animation flipAnimation;
    private final TextView headerText;
    private final ProgressBar progressBar;
    private String pullLabel;
    private String refreshingLabel;
    private String releaseLabel;
    private final Animation reverseFlipAnimation;

    public PullToRefreshHeader(Context context, int mode, String releaseLabel, String pullLabel, String refreshingLabel) {
        super(context);
        // With this view passed as root, the inflated layout is attached to this frame and the
        // returned group is this view, so the lookups below search its new children.
        ViewGroup header = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header, this);
        this.headerText = (TextView) header.findViewById(R.id.pull_to_refresh_text);
        this.arrowImage = (ImageView) header.findViewById(R.id.pull_to_refresh_image);
        this.progressBar = (ProgressBar) header.findViewById(R.id.pull_to_refresh_progress);
        // Rotates about the arrow's own centre (half its width and height) from 0 to -180 degrees,
        // turning it upside down.
        this.flipAnimation = new RotateAnimation(0.0f, -180.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator interpolator = new LinearInterpolator();
        this.flipAnimation.setInterpolator(interpolator);
        this.flipAnimation.setDuration(150);
        // setFillAfter keeps the arrow at its end angle once the animation finishes; without it
        // the arrow would snap back to its start.
        this.flipAnimation.setFillAfter(true);
        // Exact reverse of the flip, so running flip and then reverse returns the arrow to the way
        // it is drawn.
        this.reverseFlipAnimation = new RotateAnimation(-180.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        this.reverseFlipAnimation.setInterpolator(interpolator);
        this.reverseFlipAnimation.setDuration(150);
        this.reverseFlipAnimation.setFillAfter(true);
        this.releaseLabel = releaseLabel;
        this.pullLabel = pullLabel;
        this.refreshingLabel = refreshingLabel;
        // Mode 2 gets the up arrow; any other mode value falls to the down arrow.
        switch (mode) {
            case 2:
                this.arrowImage.setImageResource(R.drawable.pulltorefresh_up_arrow);
                return;
            default:
                this.arrowImage.setImageResource(R.drawable.pulltorefresh_down_arrow);
                return;
        }
    }

    /**
     * Puts back the idle look after setRefreshing by restoring the pull label, showing the arrow
     * and hiding the spinner.
     */
    public final void reset() {
        this.headerText.setText(this.pullLabel);
        this.arrowImage.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.GONE);
    }

    public final void releaseToRefresh() {
        this.headerText.setText(this.releaseLabel);
        // clearAnimation stops any rotation still running, so the new one starts cleanly from its
        // own start angle.
        this.arrowImage.clearAnimation();
        this.arrowImage.startAnimation(this.flipAnimation);
    }

    public final void setRefreshing() {
        this.headerText.setText(this.refreshingLabel);
        this.arrowImage.clearAnimation();
        // INVISIBLE rather than GONE keeps the arrow's space in layout while the spinner shows.
        this.arrowImage.setVisibility(View.INVISIBLE);
        this.progressBar.setVisibility(View.VISIBLE);
    }

    public final void pullToRefresh() {
        this.headerText.setText(this.pullLabel);
        this.arrowImage.clearAnimation();
        this.arrowImage.startAnimation(this.reverseFlipAnimation);
    }

    /**
     * The setters only store text; the visible label changes on the next state call, not right
     * away.
     */
    public final void setPullLabel(String pullLabel) {
        this.pullLabel = pullLabel;
    }

    public final void setRefreshingLabel(String refreshingLabel) {
        this.refreshingLabel = refreshingLabel;
    }

    public final void setReleaseLabel(String releaseLabel) {
        this.releaseLabel = releaseLabel;
    }

    public final void setTextColor(int color) {
        this.headerText.setTextColor(color);
    }
}

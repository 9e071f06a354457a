/*
 * Puts a loaded icon into an ImageView held by a SoftReference, but only while the view still
 * exists and its Integer tag equals the icon index this target was made for.
 */
package com.mivorio.dev545020.app535839;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class DrawableImageTarget implements DrawableCallback {
	private final SoftReference<ImageView> imageRef;
	private final int iconIndex;
	public DrawableImageTarget(final ImageView sourceImageView, final int iconIndex) {
		imageRef = new SoftReference<ImageView>(sourceImageView);
		this.iconIndex = iconIndex;
	}
	
	@Override
	public final void onIconLoaded(final Drawable loadedIcon) {
		final ImageView imageView = imageRef.get();
		if(imageView == null) return;
		
		final Object imgTagObj = imageView.getTag();
		if(imgTagObj == null) return;
		
		if(imgTagObj instanceof Integer) {
			final Integer imgTag = (Integer)imgTagObj;
			// The tag must equal this request's icon index; a recycled view tagged for another
			// icon keeps its image.
			if(imgTag.intValue() == iconIndex) {
				// Clearing the tag first means a second delivery for the same index is ignored.
				imageView.setTag(null);
				imageView.setImageDrawable(loadedIcon);
			}
		}
	}
}

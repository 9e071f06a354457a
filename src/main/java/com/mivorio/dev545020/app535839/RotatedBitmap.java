/*
 * Holds a bitmap with a rotation in degrees and caches the width and height of the axis-aligned
 * box that holds the bitmap once it is rotated. setBitmap records the source size and recomputes
 * that box. With a null bitmap, the sizes and bounds keep their previous values, which are 0 right
 * after construction.
 */
package com.mivorio.dev545020.app535839;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class RotatedBitmap {
    Bitmap bitmap;
    int rotatedHeight;
    int rotatedWidth;
    int rotation;
    int sourceHeight;
    int sourceWidth;

    public RotatedBitmap() {
        this.rotation = 0;
        setBitmap(null);
    }

    final void updateBounds() {
        Matrix matrix = new Matrix();
        matrix.preTranslate(-(this.sourceWidth / 2), -(this.sourceHeight / 2));
        matrix.postRotate(this.rotation);
        matrix.postTranslate(this.sourceWidth / 2, this.sourceWidth / 2);
        // The source rectangle is mapped through the rotation and its bounding box is measured,
        // with the result truncated to int; e.g. 100x50 at 90 degrees gives 50 wide by 100 high,
        // and at 45 degrees gives about 106 by 106.
        RectF bounds = new RectF(0.0f, 0.0f, this.sourceWidth, this.sourceHeight);
        matrix.mapRect(bounds);
        this.rotatedWidth = (int) bounds.width();
        this.rotatedHeight = (int) bounds.height();
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (this.bitmap != null) {
            this.sourceWidth = this.bitmap.getWidth();
            this.sourceHeight = this.bitmap.getHeight();
            updateBounds();
        }
    }
}

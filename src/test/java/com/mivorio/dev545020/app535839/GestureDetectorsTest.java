/*
 * Feeds synthetic two-finger touch events on the line y=200 to both TouchDetector implementations.
 * Each pinch replaces the detector's listener with a lambda that records the last scale, focus X
 * and focus Y it reports. The time field advances 10 ms per event across the whole test, so event
 * times keep rising between pinches. One test checks scale and focus for spreading and closing
 * pinches; the other checks that a pinch starting in the screen's edge slop is held back.
 */
package com.mivorio.dev545020.app535839;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.InputDevice;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Two-finger pinches, on a line at y=200, fed to both scale detectors. */
@RunWith(RobolectricTestRunner.class)
public class GestureDetectorsTest {

    private float[] last;
    private long time;

    /**
     * Builds one pointer per x value, with ids 0, 1 and so on, all at y 200. downTime is 0 and the
     * source is the touchscreen.
     */
    private static MotionEvent event(long time, int action, float... xs) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 200F;
        }
        return MotionEvent.obtain(0L, time, action, xs.length, props, coords, 0, 0, 1F, 1F, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    private void send(TouchDetector detector, int action, float... xs) {
        // Every event lands 10 ms after the one before, so the time between events is never zero.
        time += 10L;
        detector.onTouchEvent(event(time, action, xs));
    }

    /** Fingers go from (l0, r0) to (l1, r1) in two moves; returns the last [scale, focusX, focusY]. */
    private float[] pinch(TouchDetector detector, float l0, float r0, float l1, float r1) {
        // Cleared first, so a pinch whose listener is never called returns null.
        last = null;
        detector.listener = (scale, focusX, focusY) -> {
            last = new float[] {scale, focusX, focusY};
            return true;
        };
        send(detector, MotionEvent.ACTION_DOWN, l0);
        send(detector, MotionEvent.ACTION_POINTER_2_DOWN, l0, r0);
        // The midpoint move: for 60/260 to 20/300 it places the fingers at 40 and 280, a span of
        // 240.
        send(detector, MotionEvent.ACTION_MOVE, (l0 + l1) / 2, (r0 + r1) / 2);
        send(detector, MotionEvent.ACTION_MOVE, l1, r1);
        return last;
    }

    @Test
    public void pinchScalesAroundTheFocusOnBothDetectors() {
        Context context = RuntimeEnvironment.getApplication();
        TouchDetector[] detectors = {new GestureTouchDetector(context), new ScaleTouchDetector(context)};
        for (TouchDetector detector : detectors) {
            // Spans 200 -> 240 -> 280: the last step scales by 280 / 240.
            float[] spread = pinch(detector, 60F, 260F, 20F, 300F);
            assertEquals(280F / 240F, spread[0], 1e-3F);
            // The focus is the midpoint of the last move, 20 + (300 - 20) / 2 = 160.
            assertEquals(160F, spread[1], 1e-3F);
            assertEquals(200F, spread[2], 1e-3F);
            assertTrue(detector.isActive());
            // Lifting the second finger must end the gesture before the next pinch.
            send(detector, MotionEvent.ACTION_POINTER_2_UP, 20F, 300F);
            assertFalse(detector.isActive());

            // The reverse pinch, with spans 280, 240 and 200, so the last step scales by 200 /
            // 240, about 0.833, around the same focus of 60 + 100 = 160.
            float[] close = pinch(detector, 20F, 300F, 60F, 260F);
            assertEquals(200F / 240F, close[0], 1e-3F);
            assertEquals(160F, close[1], 1e-3F);
        }
    }

    @Test
    public void pinchFromTheScreenEdgeIsHeldBackUntilItLeavesTheEdge() {
        GestureTouchDetector detector = new GestureTouchDetector(RuntimeEnvironment.getApplication());
        // The second finger is within the edge slop of the 320 px wide screen.
        assertNull(pinch(detector, 100F, 319F, 100F, 315F));
        assertFalse(detector.isActive());

        // Moving the second finger to 260 takes it out of the slop, and the gesture starts.
        send(detector, MotionEvent.ACTION_MOVE, 100F, 260F);
        assertTrue(detector.isActive());
    }
}

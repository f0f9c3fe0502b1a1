// Stand-in for the B4A runtime's LayoutValues: the size and scale of the screen.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;

public class LayoutValues {
    public final int Width, Height;
    public final float Scale;

    public LayoutValues(DisplayMetrics metrics) {
        Width = metrics.widthPixels;
        Height = metrics.heightPixels;
        Scale = metrics.density;
    }

    /** The screen's diagonal in inches, taking 160 dots an inch at scale 1. */
    public double getApproximateScreenSize() {
        return Math.sqrt((double) Width * Width + (double) Height * Height) / 160 / Scale;
    }
}

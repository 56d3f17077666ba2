// Declaration of the HCBI box framework's SurfaceControl.screenshot(int, int), which Android 15 lacks,
// there only so that Sys compiles. Robolectric loads its own android.view.SurfaceControl,
// so takeScreenshot runs only on the box.
package android.view;

import android.graphics.Bitmap;

public class SurfaceControl {
    public static Bitmap screenshot(int width, int height) {
        throw new UnsupportedOperationException("the box's framework only");
    }
}

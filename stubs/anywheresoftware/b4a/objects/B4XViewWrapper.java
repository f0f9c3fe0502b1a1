// Stand-in for the B4A runtime's B4XViewWrapper: a cross-platform view; here a panel that loads layouts.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

public class B4XViewWrapper extends ViewWrapper<View> {
    public LayoutValues LoadLayout(String layout, BA ba) throws Exception {
        return LayoutBuilder.loadLayout((ViewGroup) getObject(), layout, ba);
    }

    /** The cross-platform helper; the project's files only make it. */
    public static class XUI {
    }
}

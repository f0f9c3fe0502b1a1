// Stand-in for the B4A runtime's ScrollViewWrapper: a vertical scroll view whose one inner panel holds its
// content.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    public void Initialize(BA ba, int height) {
        Initialize2(ba, height, "");
    }

    public void Initialize2(BA ba, int height, String eventName) {
        setObject(new ScrollView(ba.context));
        innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
        getPanel().setHeight(height);
    }

    /** The inner panel; a scroll view from a layout gets it on first use. */
    public PanelWrapper getPanel() {
        ScrollView scroll = getObject();
        if (scroll.getChildCount() == 0)
            scroll.addView(new BALayout(scroll.getContext()),
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
        PanelWrapper panel = new PanelWrapper();
        panel.setObject((ViewGroup) scroll.getChildAt(0));
        return panel;
    }
}

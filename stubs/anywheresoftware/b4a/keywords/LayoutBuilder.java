// Stand-in for the B4A runtime's LayoutBuilder: loads a named layout (res/layout/<name>.xml) into a panel,
// binds each named view to the module's field _<name>, wires its events and runs the layout's designer script
// (designerscripts.LS_<name>: LS_general, then the portrait or landscape variant where the script has it).
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutBuilder {
    private static double scaleRate;
    private static LayoutValues screen;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    /** A view whose text size a designer script may set. */
    public interface DesignerTextSizeMethod {
        void setTextSize(float size);
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales every view's place, size and text by 1 + rate * ((screen width + height) / (320 + 430 dip) - 1). */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        double scale = 1 + scaleRate * ((screen.Width + screen.Height) / (750 * screen.Scale) - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> vw = v.vw;
            vw.setLeft((int) (vw.getLeft() * scale));
            vw.setTop((int) (vw.getTop() * scale));
            vw.setWidth((int) (vw.getWidth() * scale));
            vw.setHeight((int) (vw.getHeight() * scale));
            if (vw.getObject() instanceof TextView) {
                TextView tv = (TextView) vw.getObject();
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * scale));
            }
        }
    }

    public static LayoutValues loadLayout(ViewGroup parent, String name, BA ba) throws Exception {
        Context context = parent.getContext();
        String layout = name.toLowerCase(BA.cul);
        // B4A itself reads designer layouts from .bal files among the app's assets, not from
        // Android layout resources as this stub does.
        int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
        if (id == 0)
            throw new RuntimeException("Layout not found: " + name);
        ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(id, new BALayout(context), false);
        int layoutWidth = sizeOf(parent, true), layoutHeight = sizeOf(parent, false);
        Map<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        while (root.getChildCount() > 0) {
            View child = root.getChildAt(0);
            root.removeViewAt(0);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT)
                lp.width = layoutWidth;
            if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT)
                lp.height = layoutHeight;
            parent.addView(child);
            bind(child, ba, views);
        }
        screen = new LayoutValues(context.getResources().getDisplayMetrics());
        try {
            Class<?> script = Class.forName(context.getPackageName() + ".designerscripts.LS_" + layout);
            Object[] args = {ba, parent, screen, new HashMap<String, Object>(), views, layoutWidth, layoutHeight,
                    screen.Scale};
            run(script, "LS_general", args);
            // In this stub the variant is picked by orientation alone, under two fixed method
            // names, and a script that lacks that method runs only LS_general; B4A instead picks
            // the layout variant that best matches the screen.
            run(script, screen.Width > screen.Height ? "LS_480x320_1" : "LS_320x480_1", args);
        } catch (ClassNotFoundException e) {
            // a layout without a designer script
        }
        return screen;
    }

    private static void run(Class<?> script, String variant, Object[] args) throws Exception {
        for (Method m : script.getMethods()) {
            if (m.getName().equals(variant)) {
                m.invoke(null, args);
                return;
            }
        }
    }

    private static int sizeOf(View view, boolean width) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int own = lp == null ? -1 : (width ? lp.width : lp.height);
        if (own >= 0)
            return own;
        int measured = width ? view.getWidth() : view.getHeight();
        if (measured > 0 || !(view.getParent() instanceof View))
            return measured;
        return sizeOf((View) view.getParent(), width);
    }

    /** Binds a view and its children: the module's field _<name> takes it, and its events are wired. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(View view, BA ba, Map<String, ViewWrapperAndAnchor> views) throws Exception {
        if (view.getId() != View.NO_ID) {
            String name = view.getResources().getResourceEntryName(view.getId()).toLowerCase(BA.cul);
            Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
            ViewWrapper wrapper = null;
            Field field = null;
            try {
                field = target.getClass().getField("_" + name);
                wrapper = (ViewWrapper) field.get(target);
                if (wrapper == null)
                    wrapper = (ViewWrapper) field.getType().getDeclaredConstructor().newInstance();
            } catch (NoSuchFieldException e) {
                wrapper = wrapperFor(view);
            }
            wrapper.setObject(view);
            if (field != null)
                field.set(target, wrapper);
            String eventName = view.getTag() instanceof String ? (String) view.getTag() : name;
            wrapper.innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
            views.put(name, new ViewWrapperAndAnchor(wrapper));
        }
        if (view instanceof ViewGroup && !(view instanceof Spinner)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                bind(group.getChildAt(i), ba, views);
        }
    }

    private static ViewWrapper<?> wrapperFor(View view) {
        if (view instanceof Spinner)
            return new SpinnerWrapper();
        if (view instanceof ScrollView)
            return new ScrollViewWrapper();
        if (view instanceof RadioButton)
            return new CompoundButtonWrapper.RadioButtonWrapper();
        if (view instanceof CompoundButton)
            return new CompoundButtonWrapper.CheckBoxWrapper();
        if (view instanceof EditText)
            return new EditTextWrapper();
        if (view instanceof android.widget.Button)
            return new ButtonWrapper();
        if (view instanceof TextView)
            return new LabelWrapper();
        if (view instanceof ImageView)
            return new ImageViewWrapper();
        if (view instanceof ViewGroup)
            return new PanelWrapper();
        return new ViewWrapper<View>();
    }
}

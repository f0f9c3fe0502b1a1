// Stand-in for the B4A runtime's SpinnerWrapper: a drop-down list of strings. It raises
// <event>_itemclick(position, value) only when the user picks an item (the drop-down calls
// setSelection(int)), not when code sets SelectedIndex.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class SpinnerWrapper extends ViewWrapper<Spinner> implements LayoutBuilder.DesignerTextSizeMethod {
    public static class B4ASpinner extends Spinner {
        final ArrayList<String> items = new ArrayList<String>();
        float textSize = 16;
        int textColor = 0xFFFFFFFF, dropdownTextColor = 0xFF000000, dropdownBackgroundColor = 0xFFFFFFFF;
        BA ba;
        String eventName;
        final ArrayAdapter<String> adapter;

        public B4ASpinner(Context context) {
            this(context, null);
        }

        public B4ASpinner(Context context, AttributeSet attrs) {
            super(context, attrs, android.R.attr.spinnerStyle, MODE_DROPDOWN);
            adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView tv = (TextView) super.getView(position, convertView, parent);
                    tv.setTextSize(textSize);
                    tv.setTextColor(textColor);
                    return tv;
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
                    tv.setTextSize(textSize);
                    tv.setTextColor(dropdownTextColor);
                    tv.setBackgroundColor(dropdownBackgroundColor);
                    return tv;
                }
            };
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            setAdapter(adapter);
        }

        /** The user's pick. */
        @Override
        public void setSelection(int position) {
            super.setSelection(position);
            if (ba != null && ba.subExists(eventName + "_itemclick"))
                ba.raiseEvent(this, eventName + "_itemclick", position, items.get(position));
        }

        void setSelectionFromCode(int position) {
            super.setSelection(position);
        }
    }

    private B4ASpinner spinner() {
        return (B4ASpinner) getObject();
    }

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        spinner().ba = ba;
        spinner().eventName = eventName;
    }

    public void Add(String item) {
        spinner().adapter.add(item);
    }

    public void AddAll(List items) {
        for (int i = 0; i < items.getSize(); i++)
            Add(String.valueOf(items.Get(i)));
    }

    public void Clear() {
        spinner().adapter.clear();
        spinner().setAdapter(spinner().adapter);
    }

    public String GetItem(int index) {
        return spinner().items.get(index);
    }

    public int IndexOf(String item) {
        return spinner().items.indexOf(item);
    }

    public int getSelectedIndex() {
        return getObject().getSelectedItemPosition();
    }

    public void setSelectedIndex(int index) {
        spinner().setSelectionFromCode(index);
    }

    public String getSelectedItem() {
        int index = getSelectedIndex();
        return index < 0 || index >= spinner().items.size() ? "" : spinner().items.get(index);
    }

    public void setTextSize(float size) {
        spinner().textSize = size;
        spinner().adapter.notifyDataSetChanged();
    }

    public void setDropdownTextColor(int color) {
        spinner().dropdownTextColor = color;
    }

    public void setDropdownBackgroundColor(int color) {
        spinner().dropdownBackgroundColor = color;
    }
}

// Stand-in for App Inventor's ListView (see README): a list of elements to pick from. An element
// that is a list [image, main text, detail text] shows the picture and both texts; any other
// element shows its text. A pick sets SelectionIndex (from 1) and fires AfterPicking.
package com.google.appinventor.components.runtime;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.util.MediaUtil;
import com.google.appinventor.components.runtime.util.YailList;

import java.io.IOException;

public class ListView extends AndroidViewComponent {
    private final android.widget.ListView view;
    private Object[] elements = new Object[0];
    private int selectionIndex;

    public ListView(ComponentContainer container) {
        super(container);
        view = new android.widget.ListView(container.$context());
        view.setAdapter(new Rows());
        view.setOnItemClickListener((parent, row, position, id) -> {
            // Only SelectionIndex is set before AfterPicking fires. App Inventor's ListView also
            // sets Selection to the picked element's text, and this stub has no Selection at all.
            selectionIndex = position + 1;
            AfterPicking();
        });
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    public void Elements(YailList elements) {
        this.elements = elements.toArray();
        ((BaseAdapter) view.getAdapter()).notifyDataSetChanged();
    }

    public int SelectionIndex() {
        return selectionIndex;
    }

    public void AfterPicking() {
        EventDispatcher.dispatchEvent(this, "AfterPicking");
    }

    private class Rows extends BaseAdapter {
        @Override
        public int getCount() {
            return elements.length;
        }

        @Override
        public Object getItem(int position) {
            return elements[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = new LinearLayout(parent.getContext());
            LinearLayout texts = new LinearLayout(parent.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            Object element = elements[position];
            if (element instanceof YailList && ((YailList) element).size() >= 3) {
                Object[] parts = ((YailList) element).toArray();
                ImageView picture = new ImageView(parent.getContext());
                int size = Math.round(64 * parent.getResources().getDisplayMetrics().density);
                try {
                    picture.setImageDrawable(MediaUtil.getBitmapDrawable(container.$form(), parts[0].toString()));
                } catch (IOException e) {
                    Log.e("ListView", "Unable to load " + parts[0]);
                }
                row.addView(picture, new LinearLayout.LayoutParams(size, size));
                texts.addView(text(parts[1], 18));
                texts.addView(text(parts[2], 14));
            } else {
                texts.addView(text(element, 18));
            }
            row.addView(texts);
            return row;
        }

        private TextView text(Object value, float size) {
            TextView text = new TextView(view.getContext());
            text.setText(String.valueOf(value));
            text.setTextSize(size);
            return text;
        }
    }
}

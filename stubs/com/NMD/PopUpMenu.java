// Stand-in for the PopUpMenu extension (see README): pops up a menu of the given items at a
// component's view, and fires AfterPopUpMenu with the text of the item picked.
package com.NMD;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.util.YailList;

public class PopUpMenu extends AndroidNonvisibleComponent {
    public PopUpMenu(ComponentContainer container) {
        super(container.$form());
    }

    public void PopUpMenu(YailList items, Component component) {
        PopupMenu menu = new PopupMenu(form, ((AndroidViewComponent) component).getView());
        for (Object item : items.toArray()) {
            menu.getMenu().add(item.toString());
        }
        menu.setOnMenuItemClickListener((MenuItem item) -> {
            AfterPopUpMenu(item.getTitle().toString());
            return true;
        });
        menu.show();
    }

    public void AfterPopUpMenu(String selection) {
        EventDispatcher.dispatchEvent(this, "AfterPopUpMenu", selection);
    }
}

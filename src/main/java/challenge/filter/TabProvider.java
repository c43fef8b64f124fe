/*
 * Contract for supplying the list of options shown as selectable tabs.
 */
package challenge.filter;

import app.dialog.ItemSelectDialog2;

import java.util.ArrayList;

public interface TabProvider {
    ArrayList<ItemSelectDialog2.ItemSelectOption> getTabs();
}

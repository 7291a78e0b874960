// Stand-in for SmartMaterialSpinner (com.chivorn.smartmaterialspinner, not served by the
// registries here): its searchable list dialog under its shrinker name, with the two members that
// app.spinner.ScrollOnLayoutChangeListener reads: y, the selected position (-1 for none), and h,
// the dialog's list. Nothing in this build opens such a dialog.
package com.chivorn.smartmaterialspinner;

import android.widget.ListView;

public class a_2 {

    public int y = -1;
    public ListView h;
}

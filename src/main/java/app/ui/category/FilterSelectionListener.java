package app.ui.category;

import android.view.View;
import android.widget.AdapterView;

/**
 * Maps spinner positions 0 to 4 onto the five filter lists in the view model. The entry at the
 * same index in genreNames becomes the filter title.
 */
public final class FilterSelectionListener implements AdapterView.OnItemSelectedListener {
    public final GenresSpinnerFragment parent;

    public FilterSelectionListener(GenresSpinnerFragment parent){
        this.parent = parent;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        GenresSpinnerFragment fragment = this.parent;
        String selectedItem;
        // Positions above 4 change nothing. genreNames needs at least position + 1 entries, or get
        // throws IndexOutOfBoundsException.
        switch (position) {
            case 0:
                selectedItem = fragment.genreNames.get(0);
                fragment.binding.filterTitle.setText(selectedItem);
                // Every pick adds one more observer on the chosen list, scoped to the fragment's
                // view lifecycle. Earlier observers are not removed here.
                fragment.viewModel.firstFilterList.observe(fragment.getViewLifecycleOwner(),
                        new com.paypal.pyplcheckout.ui.feature.home.customviews.p_2(this, 3));
                break;
            case 1:
                selectedItem = fragment.genreNames.get(1);
                fragment.binding.filterTitle.setText(selectedItem);
                fragment.viewModel.secondFilterList.observe(fragment.getViewLifecycleOwner(),
                        new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.d_2(this, 5));
                break;
            case 2:
                selectedItem = fragment.genreNames.get(2);
                fragment.binding.filterTitle.setText(selectedItem);
                fragment.viewModel.thirdFilterList.observe(fragment.getViewLifecycleOwner(),
                        new com.paypal.pyplcheckout.ui.feature.home.customviews.i0_2(this, 2));
                break;
            case 3:
                selectedItem = fragment.genreNames.get(3);
                fragment.binding.filterTitle.setText(selectedItem);
                fragment.viewModel.fourthFilterList.observe(fragment.getViewLifecycleOwner(),
                        new com.paypal.pyplcheckout.ui.feature.home.customviews.j0_2(this, 2));
                break;
            case 4:
                selectedItem = fragment.genreNames.get(4);
                fragment.binding.filterTitle.setText(selectedItem);
                fragment.viewModel.fifthFilterList.observe(fragment.getViewLifecycleOwner(),
                        new com.paypal.pyplcheckout.ui.feature.home.activities.c_2(this, 3));
                break;
        }

    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {}
}

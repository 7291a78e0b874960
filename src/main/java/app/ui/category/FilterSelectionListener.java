/*
 * Reacts to picks in a spinner of five filters. Each position from 0 to 4 shows the genre name at
 * that index as the filter title and observes the matching list from the fragment's view model.
 * observeSelected keeps the one list and observer that are active, so this listener watches at
 * most one filter list at a time; any other position changes nothing.
 */
package app.ui.category;

import android.view.View;
import android.widget.AdapterView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class FilterSelectionListener implements AdapterView.OnItemSelectedListener {
    public final GenresSpinnerFragment parent;
    /**
     * Null until the first pick; afterwards the list last passed to observeSelected.
     */
    private LiveData currentList;
    private Observer currentObserver;

    public FilterSelectionListener(GenresSpinnerFragment parent){
        this.parent = parent;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        GenresSpinnerFragment fragment = this.parent;
        String selectedItem;
        switch (position) {
            case 0:
                // genreNames needs at least five entries to serve every case; a shorter list
                // throws IndexOutOfBoundsException when a later position is picked.
                selectedItem = fragment.genreNames.get(0);
                fragment.binding.filterTitle.setText(selectedItem);
                // Every pick adds an observer on the chosen list, scoped to the fragment's
                // view lifecycle. The previous pick's observer is removed first.
                observeSelected(fragment.viewModel.firstFilterList,
                        new com.paypal.pyplcheckout.ui.feature.home.customviews.p_2(this, 3));
                break;
            case 1:
                selectedItem = fragment.genreNames.get(1);
                fragment.binding.filterTitle.setText(selectedItem);
                observeSelected(fragment.viewModel.secondFilterList,
                        new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.d_2(this, 5));
                break;
            case 2:
                selectedItem = fragment.genreNames.get(2);
                fragment.binding.filterTitle.setText(selectedItem);
                observeSelected(fragment.viewModel.thirdFilterList,
                        new com.paypal.pyplcheckout.ui.feature.home.customviews.i0_2(this, 2));
                break;
            case 3:
                selectedItem = fragment.genreNames.get(3);
                fragment.binding.filterTitle.setText(selectedItem);
                observeSelected(fragment.viewModel.fourthFilterList,
                        new com.paypal.pyplcheckout.ui.feature.home.customviews.j0_2(this, 2));
                break;
            case 4:
                selectedItem = fragment.genreNames.get(4);
                fragment.binding.filterTitle.setText(selectedItem);
                observeSelected(fragment.viewModel.fifthFilterList,
                        new com.paypal.pyplcheckout.ui.feature.home.activities.c_2(this, 3));
                break;
        }

    }

    @SuppressWarnings("unchecked")
    private void observeSelected(LiveData list, Observer observer) {
        // Example: picking 1 and then 3 removes the observer from secondFilterList before
        // observing fourthFilterList; picking the same position again removes it and re-adds a new
        // one on the same list.
        if (currentList != null) {
            currentList.removeObserver(currentObserver);
        }
        currentList = list;
        currentObserver = observer;
        // getViewLifecycleOwner throws IllegalStateException while the fragment has no view, and
        // the observation ends on its own once that view is destroyed.
        list.observe(parent.getViewLifecycleOwner(), observer);
    }

    /**
     * Leaves the current title and observer as they are.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {}
}

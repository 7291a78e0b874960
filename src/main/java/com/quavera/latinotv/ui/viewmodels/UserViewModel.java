/*
 * A view model with no state or behaviour beyond ViewModel's own.
 */
package com.quavera.latinotv.ui.viewmodels;

import androidx.lifecycle.ViewModel;

public class UserViewModel extends ViewModel {

    public UserViewModel() {
    }
}

package com.quavera.latinotv.ui.users;

import androidx.lifecycle.ViewModel;

import auth.AuthFlow;

/**
 * The view model of the users screens, built by UsersViewModelProvider with its own sign-in flow.
 * No screen reads a member of it yet; it only keeps the flow for its lifetime.
 */
public class UsersViewModel extends ViewModel {

    public final AuthFlow authFlow;

    public UsersViewModel(AuthFlow authFlow) {
        this.authFlow = authFlow;
    }
}

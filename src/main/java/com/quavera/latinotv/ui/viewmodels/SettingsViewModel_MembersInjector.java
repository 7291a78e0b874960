package com.quavera.latinotv.ui.viewmodels;

import dagger.MembersInjector;

/**
 * Declares members injection for SettingsViewModel but defines no methods of its own.
 */
public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {}

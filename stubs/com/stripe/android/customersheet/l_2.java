// Stand-in for Stripe Android SDK: the customer sheet's view model (shrinker name l_2). The app's
// DI graph (app.di.CustomerSheetComponent) only holds a provider of it.
package com.stripe.android.customersheet;

import androidx.lifecycle.ViewModel;

public class l_2 extends ViewModel {
}

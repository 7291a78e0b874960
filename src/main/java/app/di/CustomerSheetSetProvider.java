package app.di;

import java.util.Set;

import collections.SetUtils;
import inject.Provider;
import util.Checks;

/**
 * Supplies the one-element set holding "CustomerSheet". Checks.notNull guards the result of
 * SetUtils.setOf.
 */
public final class CustomerSheetSetProvider implements Provider<Set<String>> {
    @Override
    public final Set<String> get() {
        Set<String> set = SetUtils.setOf("CustomerSheet");
        Checks.notNull(set);
        return set;
    }

    public static final class Holder {
        public static final CustomerSheetSetProvider INSTANCE = new CustomerSheetSetProvider();
    }
}

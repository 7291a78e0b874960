package app.di;

import java.util.Set;

import kotlin.collections.SetsKt;
import inject.Provider;
import util.Checks;

/**
 * Supplies the one-element set holding "CustomerSheet". Checks.notNull guards the result of
 * Kotlin's setOf.
 */
public final class CustomerSheetSetProvider implements Provider<Set<String>> {
    @Override
    public final Set<String> get() {
        Set<String> set = SetsKt.setOf("CustomerSheet");
        Checks.notNull(set);
        return set;
    }

    public static final class Holder {
        public static final CustomerSheetSetProvider INSTANCE = new CustomerSheetSetProvider();
    }
}

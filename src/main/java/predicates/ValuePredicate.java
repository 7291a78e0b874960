package predicates;

/**
 * A yes/no test on one value: test answers whether the value passes.
 */
public interface ValuePredicate {

    boolean test(Object obj);
}

package ad.core;

/** The latest query results, published by {@link QueryRunner} once all its queries ran. */
public final class QueryStore {

    private static final QueryStore INSTANCE = new QueryStore();

    public volatile QueryResults results;
    public volatile boolean ready;

    public static QueryStore getInstance() {
        return INSTANCE;
    }
}

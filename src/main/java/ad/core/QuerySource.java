package ad.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The queries a {@link QueryRunner} runs: tables by name, each with its queries by key. */
public final class QuerySource {

    public final List<Table> tables = new ArrayList<>();

    public static final class Table {
        public final String name;
        public final Map<String, String> queries = new LinkedHashMap<>();

        public Table(String name) {
            this.name = name;
        }
    }
}

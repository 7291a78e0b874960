package nl;

import kotlin.jvm.functions.Function1;

/**
 * Maps a result with the function MiscProvider (its other kinds) takes from its source provider.
 */
public final class ResultMapper {

    public final Function1 mapper;

    public ResultMapper(Function1 mapper) {
        this.mapper = mapper;
    }
}

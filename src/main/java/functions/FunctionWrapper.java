package functions;

import kotlin.jvm.functions.Function1;

/**
 * Wraps the function HttpClientOrFunctionProvider (its other kinds) takes from its source provider.
 */
public final class FunctionWrapper {

    public final Function1 function;

    public FunctionWrapper(Function1 function) {
        this.function = function;
    }
}

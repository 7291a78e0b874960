package typing;

/** The type of the value an app.core.Resolver resolves for. */
public interface ValueType {
}

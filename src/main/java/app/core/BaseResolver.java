package app.core;

/** Base of the resolvers of values for an A (Resolver). */
public interface BaseResolver<A> {
}

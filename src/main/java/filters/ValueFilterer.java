package filters;

/** The filter a node's (nodes.BaseNode) values pass through. */
public interface ValueFilterer {
}

package editing;

/** What a node (nodes.BaseNode) makes its changes through. */
public interface Editor {
}

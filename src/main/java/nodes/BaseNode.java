package nodes;

import editing.Editor;
import filters.ValueFilterer;

/**
 * Base of the nodes (app.core.BaseProcessor): each node is built with the editor it works through
 * and the filter its values pass.
 */
public abstract class BaseNode {

    public final Editor editor;
    public final ValueFilterer valueFilterer;

    protected BaseNode(Editor editor, ValueFilterer valueFilterer) {
        this.editor = editor;
        this.valueFilterer = valueFilterer;
    }
}

/*
 * Abstract node that passes its editor and value filterer straight to BaseNode and leaves each
 * subclass to supply a non-null ProcessorState through createState.
 */
package app.core;

import editing.Editor;

import filters.ValueFilterer;

import nodes.BaseNode;

import org.jetbrains.annotations.NotNull;

/**
 * Abstract base implementation for processors.
 */
public abstract class BaseProcessor extends BaseNode {

    public BaseProcessor(Editor editor,
                         ValueFilterer valueFilterer) {
        super( editor, valueFilterer);
    }

    @NotNull
    public abstract ProcessorState createState();

}

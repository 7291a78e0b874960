package app.core;

/** The state each BaseProcessor creates for itself (createState). */
public interface ProcessorState {
}

package app.details;

public interface ActionCallback {
    /** Reloads the screen's list (the library tabs implement it). */
    void execute();

    /** Same as {@link #execute()}: the name the delete handlers call it by. */
    default void onAction() {
        execute();
    }
}

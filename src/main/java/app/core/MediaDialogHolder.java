package app.core;

/** The dialog holder a Resolver resolves its values for. */
public interface MediaDialogHolder {
}

package listeners;

/** The listener an app.core.Resolver is handed with the dialog holder it resolves for. */
public interface ClickListener {
}

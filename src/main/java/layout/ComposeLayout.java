package layout;

/**
 * The layout module that ContextSwitchProvider and MixedProvider take as their source for the
 * kinds that need no AppModule; they only check that it is present.
 */
public final class ComposeLayout {
}

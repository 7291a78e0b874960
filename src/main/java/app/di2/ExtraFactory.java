package app.di2;

/**
 * The factory ExtraProvider supplies; it keeps the module it was built from.
 */
public final class ExtraFactory {

    public final AppModule module;

    public ExtraFactory(AppModule module) {
        this.module = module;
    }
}

package helpers;

/**
 * Marker for the app's static helper classes (AndroidInjectionHelper implements it); it has no
 * members.
 */
public interface Helper {
}

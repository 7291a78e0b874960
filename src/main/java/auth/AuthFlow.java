package auth;

/**
 * The sign-in flow object that RepositoryProvider supplies and UsersViewModel is built with. Its
 * callers only create and pass it on; nothing reads a member of it.
 */
public final class AuthFlow {
}

package app.event.user;

/**
 * Posted after the account was logged out or cancelled and login_info was cleared.
 */
public class LogoutEvent {
}

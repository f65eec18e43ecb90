package app.event.user;

/**
 * Posted after the stored login_info changed (login, VIP purchase, logout, account reset), so
 * screens re-read LoginStore.
 */
public class UserChangeEvent {
}

package app.event.user;

/**
 * Posted after a memo was saved, so the memo list reloads.
 */
public class MemoSavedEvent {
}

package app.event.user;

/**
 * Posted after a note was saved, so the note list reloads.
 */
public class NoteSavedEvent {
}

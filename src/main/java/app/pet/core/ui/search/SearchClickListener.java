package app.pet.core.ui.search;

/**
 * Hears a search asked for in SearchView (Enter in the field, or a history entry).
 */
public interface SearchClickListener {

    void onSearchClick(String keyword);
}

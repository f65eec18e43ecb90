/*
 * Declares two integer resource id constants that other code looks up by name.
 */
package androidx.lifecycle.viewmodel.savedstate;

public final class R$id {
    public static final int view_tree_saved_state_registry_owner = 2131297419;
    public static final int view_tree_view_model_store_owner = 2131297420;
}

/*
 * A Dialog that carries its own Callback3 lifecycle registry, saved-state controller and back
 * dispatcher, and registers itself as their owner on the decor view. Every setContentView and
 * addContentView variant tags the decor view first, then hands off to Dialog. onCreate restores
 * saved state before sending ON_CREATE. onStart and onStop feed events to a lazily built
 * Callback3, and onStop throws it away so the next start gets a new one. Back presses go to the
 * BackDispatcher, not straight to Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import com.galvivex.salom.R;

public class ComponentDialog extends Dialog implements ScopeProvider, BackDispatcherOwner, SavedStateOwner {
    public final SavedStateController savedStateController;
    /**
     * Not final: built on first use and cleared in onStop, so each stop and start cycle works with
     * a new instance.
     */
    public Callback3 lifecycleRegistry;
    public final BackDispatcher onBackPressedDispatcher;

    public ComponentDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The saved-state controller and back dispatcher are built once here and kept for the
        // dialog's whole life, unlike the lifecycle registry.
        SavedStateImpl savedStateImpl = new SavedStateImpl(this, new IndexedCallback(this,3));
        this.savedStateController = new SavedStateController(savedStateImpl);
        this.onBackPressedDispatcher = new BackDispatcher(new IndexedAction(this,18));
    }

    // Gives callbacks access to the platform's default back handling
    public static void callSuperOnBackPressed(ComponentDialog dialog) {
        dialog.superOnBackPressed();
    }

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams params) {
        // getClass() on a null view throws NullPointerException before any owner tag is set.
        view.getClass();

        // Tags go on before the content is attached, so lookups made while it attaches already
        // find this dialog.
        setViewTreeOwners();
        super.addContentView(view, params);
    }

    // Implementation of BackDispatcherOwner interface
    @Override
    public final BackDispatcher getOnBackPressedDispatcher() {
        return this.onBackPressedDispatcher;
    }

    // Implementation of SavedStateOwner interface
    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return (SavedStateRegistry) savedStateController.registry;
    }

    /**
     * Every lifecycle callback and provideScope reach the registry through here, so none of them
     * sees null even after onStop cleared the field.
     */
    public final Callback3 getLifecycleRegistry() {
        Callback3 registry = lifecycleRegistry;
        if (registry == null) {
            registry = new Callback3(this, true);
            lifecycleRegistry = registry;
        }
        return registry;
    }

    /**
     * Stores this dialog under three tag ids on the decor view, one each for the lifecycle,
     * back-dispatcher and saved-state owner roles.
     */
    public final void setViewTreeOwners() {
        Window window = getWindow();
        window.getClass();

        View decorView = window.getDecorView();
        decorView.getClass();

        decorView.setTag(R.id.view_tree_lifecycle_owner, this);

        Window window2 = getWindow();
        window2.getClass();

        View decorView2 = window2.getDecorView();
        decorView2.getClass();

        decorView2.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);

        Window window3 = getWindow();
        window3.getClass();

        View decorView3 = window3.getDecorView();
        decorView3.getClass();

        decorView3.setTag(R.id.view_tree_saved_state_registry_owner, this);
    }

    @Override
    public final Callback3 provideScope() {
        return getLifecycleRegistry();
    }

    @Override
    public final void onBackPressed() {
        // Back goes to the dispatcher; Dialog's own handling is reached through
        // callSuperOnBackPressed.
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // OnBackInvokedDispatcher exists only from API 33; after attaching it, the callback
        // registration is brought in line with whether any dispatcher callback is enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            OnBackInvokedDispatcher dispatcher = getOnBackInvokedDispatcher();
            dispatcher.getClass();

            onBackPressedDispatcher.backInvokedDispatcher = dispatcher;
            onBackPressedDispatcher.updateBackInvokedCallback(onBackPressedDispatcher.hasEnabledCallbacks);
        }

        // Restoring first means saved state is in place before any ON_CREATE observer runs.
        savedStateController.performRestore(savedInstanceState);
        getLifecycleRegistry().handleLifecycleEvent(Event.ON_CREATE);
    }

    @Override
    public final Bundle onSaveInstanceState() {
        Bundle outState = super.onSaveInstanceState();
        outState.getClass();

        // The registry's entries are added to the Bundle that Dialog built, and that same Bundle
        // is returned.
        savedStateController.performSave(outState);
        return outState;
    }

    @Override
    public final void onStart() {
        super.onStart();
        getLifecycleRegistry().handleLifecycleEvent(Event.ON_RESUME);
    }

    @Override
    public final void onStop() {
        // ON_DESTROY is sent before the field is nulled, so observers get it from the instance
        // they registered on.
        getLifecycleRegistry().handleLifecycleEvent(Event.ON_DESTROY);
        lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public final void setContentView(View view) {
        view.getClass();

        setViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public final void setContentView(int layoutResId) {
        setViewTreeOwners();
        super.setContentView(layoutResId);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        view.getClass();

        setViewTreeOwners();
        super.setContentView(view, params);
    }

    /**
     * Calls Dialog's back behaviour directly; calling onBackPressed instead would reenter the
     * dispatcher.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}

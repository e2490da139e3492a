/*
 * Packs one of two deferred actions into a Runnable, and the constructor used decides which. Kind
 * 0 closes an already open submenu and then asks the menu model to act on the chosen entry. Kind 1
 * dispatches the start of an insets animation to a view and then starts its animator. The four
 * generic fields hold the constructor arguments in different roles per kind, and run casts them
 * back by kind.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Kind 0 constructor: the popup reference goes into fourthArg and the submenu info into
     * receiver, so run must cast the fields in this same arrangement.
     */
    public DeferredTask(PopupRef popupRef, SubMenuInfo subMenuInfo, MenuEntry menuEntry, MenuModel menuModel) {
        this.kind = 0;
        this.fourthArg = popupRef;
        this.receiver = subMenuInfo;
        this.secondArg = menuEntry;
        this.thirdArg = menuModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.receiver;
        switch (i) {
            case 0:
                CascadingMenuPopup popup = (CascadingMenuPopup) ((PopupRef) fourth).popup;
                MenuEntry menuEntry = (MenuEntry) second;
                SubMenuInfo subMenuInfo = (SubMenuInfo) first;
                if (subMenuInfo != null) {
                    // ignoreClose is true only while close(false) runs and is cleared right after.
                    popup.ignoreClose = true;
                    subMenuInfo.menu.close(false);
                    popup.ignoreClose = false;
                }
                // The model is asked to act only for an enabled entry that has a submenu;
                // otherwise the task ends after the close.
                if (menuEntry.isEnabled() && menuEntry.hasSubMenu()) {
                    ((MenuModel) third).performItemAction(menuEntry, null, 4);
                    return;
                }
                return;
            default:
                // The start callback is dispatched before the animator is started.
                InsetsAnimations.dispatchStart((View) first, (InsetsAnimationState) second, (AnimationBounds) third);
                ((ValueAnimator) fourth).start();
                return;
        }
    }

    public DeferredTask(View view, InsetsAnimationState animation, AnimationBounds bounds, ValueAnimator animator) {
        this.kind = 1;
        this.receiver = view;
        this.secondArg = animation;
        this.thirdArg = bounds;
        this.fourthArg = animator;
    }
}

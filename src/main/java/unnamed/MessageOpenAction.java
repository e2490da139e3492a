/*
 * Each instance serves one of two callbacks, chosen by its constructor, and the other callback's
 * fields stay null. The five-argument constructor fills the scope, message list, error, navigator
 * and selection fields that invoke(Object) uses. The four-argument one fills the message and the
 * three state holders that invoke() uses.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Takes a remote message id and opens the newest loaded message with that id. Its other form is
 * a message menu's Ответить: the message becomes the field's target as a reply (openTarget,
 * openState false) and the menu closes.
 */
public final class MessageOpenAction implements SuspendFunction1, CallActions {
    public final CoroutineScope $scope;
    public final Callback2 $vm_messages$delegate;
    public final Callback2 $vm_error$delegate;
    public final Navigator $navController;
    public final Callback2 $selectedMessage;
    public final ChatMessage message;
    public final p92 openState;
    public final p92 openTarget;
    public final p92 menuState;

    public MessageOpenAction(CoroutineScope scope, Callback2 messages, Callback2 error, Navigator navController, Callback2 selectedMessage) {
        this.$scope = scope;
        this.$vm_messages$delegate = messages;
        this.$vm_error$delegate = error;
        this.$navController = navController;
        this.$selectedMessage = selectedMessage;
        this.message = null;
        this.openState = null;
        this.openTarget = null;
        this.menuState = null;
    }

    public MessageOpenAction(ChatMessage message, p92 openState, p92 openTarget, p92 menuState) {
        this.$scope = null;
        this.$vm_messages$delegate = null;
        this.$vm_error$delegate = null;
        this.$navController = null;
        this.$selectedMessage = null;
        this.message = message;
        this.openState = openState;
        this.openTarget = openTarget;
        this.menuState = menuState;
    }

    @Override
    public final Object invoke() {
        openTarget.setValue(message);
        openState.setValue(false);
        menuState.setValue(null);
        return Unit.INSTANCE;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        Object found;
        // obj must be a Number, and its long value is the id being searched for.
        long longValue = ((Number) obj).longValue();
        // The search walks the list's ListIterator backwards with previous() and stops at the
        // first message whose id matches. i counts the messages passed over before the match, so a
        // match on the second message visited gives i = 1, and that count, not the id, goes to
        // OpenMessageAction.
        Iterator it = ListsKt.asReversed((List) this.$vm_messages$delegate.getValue()).iterator();
        int i = 0;
        while (true) {
            ListIterator listIterator = (ListIterator) ((ReversedIterator) it).listIterator;
            if (!listIterator.hasPrevious()) {
                // found is set to null when the iterator runs out, so an empty list or a missing
                // id falls to the error branch.
                found = null;
                break;
            }
            found = listIterator.previous();
            if (((ChatMessage) found).id == longValue) {
                break;
            }
            i++;
        }
        ChatMessage message = (ChatMessage) found;
        if (message == null) {
            // When nothing matches, navigation is left alone and only an error text is written
            // through the error delegate.
            this.$vm_error$delegate.setValue("Исходное сообщение недоступно в загруженной истории.");
        } else {
            // Navigation runs in a coroutine launched on the scope, so this call returns Unit
            // without waiting for it.
            BuildersKt.launch(this.$scope, null, null, new OpenMessageAction(this.$navController, i, this.$selectedMessage, null), 3);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Builds the action menu for one chat message as a two-argument composable lambda. It decides
 * which actions apply, remembers an action object for each one, and passes them with the current
 * MenuMode to MessageActionsMenu.Menu. An action that does not apply is passed as null. Selection
 * needs selectEnabled, the text menu needs isBlank to be false, the attachment action needs a
 * filtered attachment, and editing needs an editable message with no attachment. The open action
 * and the final menu action are always built.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import kotlinx.coroutines.CoroutineScope;

public final class MessageBarContent implements cb1 {
    /**
     * This is the message whose menu is built; its title, text, attachment and editable flag
     * decide which actions appear.
     */
    public final ChatMessage message;
    public final boolean selectEnabled;
    public final p92 selectTarget;
    public final CoroutineScope coroutineScope;
    /**
     * This second message is kept apart from message and is used only as a key and argument for
     * MessageSelectAction.
     */
    public final ChatMessage chatMessage;
    public final p92 selectResult;
    public final c20 actionHost;
    public final p92 openState;
    public final p92 openTarget;
    public final Context context;
    public final ChatMediaManager mediaManager;
    public final p92 textState;
    public final p92 menuState;
    public final p92 statusState;
    public final p92 textInput;
    public final p92 textSelection;
    public final p92 menuResult;

    public MessageBarContent(ChatMessage message, boolean selectEnabled, p92 selectTarget, CoroutineScope coroutineScope,
            ChatMessage chatMessage, p92 selectResult, c20 actionHost, p92 openState, p92 openTarget, Context context,
            ChatMediaManager mediaManager, p92 textState, p92 menuState, p92 statusState, p92 textInput,
            p92 textSelection, p92 menuResult) {
        this.message = message;
        this.selectEnabled = selectEnabled;
        this.selectTarget = selectTarget;
        this.coroutineScope = coroutineScope;
        this.chatMessage = chatMessage;
        this.selectResult = selectResult;
        this.actionHost = actionHost;
        this.openState = openState;
        this.openTarget = openTarget;
        this.context = context;
        this.mediaManager = mediaManager;
        this.textState = textState;
        this.menuState = menuState;
        this.statusState = statusState;
        this.textInput = textInput;
        this.textSelection = textSelection;
        this.menuResult = menuResult;
    }

    /**
     * The first argument is the composer and the second its changed bits. Bit 2 set with bit 1
     * clear makes the second argument to R false, which leads to the else branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        DialogScope composer = (DialogScope) obj;
        int $dirty = ((Number) obj2).intValue();
        if (composer.R($dirty & 1, ($dirty & 3) != 2)) {
            ChatMessage messageMessage = this.message;
            Attachment attachment = messageMessage.attachment;
            // Attachment actions need API 29 and a supported MIME type.
            if (attachment != null && Build.VERSION.SDK_INT >= 29) {
                if (!GalleryAvatarStore.isGalleryMime(attachment.mimeType)) {
                    attachment = null;
                }
            } else {
                attachment = null;
            }
            p92 menuState = this.menuState;
            MenuMode value = (MenuMode) menuState.getValue();
            Object local = composer.O();
            Object empty = EmptyHolder.EMPTY;
            // The dismiss lambda is remembered with no key, so the first StateUpdateLambda is
            // reused on every later pass.
            if (local == empty) {
                local = new StateUpdateLambda(menuState, 2);
                composer.k0(local);
            }
            CallActions onDismiss = (CallActions) local;
            String title = messageMessage.title;
            boolean selectEnabled = this.selectEnabled;
            p92 statusState = this.statusState;
            CoroutineScope coroutineScope = this.coroutineScope;
            oa1 function1;
            // The select action is keyed on selectTarget, the coroutine scope, chatMessage,
            // selectResult, actionHost and the message, but not on menuState or statusState, which
            // it also receives.
            if (selectEnabled) {
                composer.a0(-1913106243);
                boolean coroutineScope2 = composer.f(selectTarget) | composer.h(coroutineScope)
                        | composer.h(this.chatMessage);
                p92 selectResult = this.selectResult;
                boolean searchText = coroutineScope2 | composer.f(selectResult) | composer.h(actionHost)
                        | composer.h(messageMessage);
                Object local13 = composer.O();
                if (searchText || local13 == empty) {
                    local13 = new MessageSelectAction(this.message, this.menuState, this.coroutineScope, selectTarget,
                            this.chatMessage, actionHost, selectResult, statusState);
                    composer.k0(local13);
                }
                function1 = (oa1) local13;
                composer.p(false);
            } else {
                composer.a0(-1912940611);
                composer.p(false);
                function1 = null;
            }
            p92 openState = this.openState;
            // The open action is always built, and is rebuilt when openState, the message or
            // openTarget changes.
            boolean local9 = composer.f(openState) | composer.h(messageMessage);
            p92 openTarget = this.openTarget;
            boolean local10 = local9 | composer.f(openTarget);
            Object local11 = composer.O();
            if (local10 || local11 == empty) {
                local11 = new MessageOpenAction(messageMessage, openState, openTarget, menuState);
                composer.k0(local11);
            }
            CallActions openAction = (CallActions) local11;
            boolean isBlank = xd3.I(messageMessage.text);
            Context context2 = this.context;
            CallActions textMenuAction;
            // When isBlank is false, a MessageMenuAction holding the context is kept, and it is
            // rebuilt when the context or the message changes.
            if (!isBlank) {
                composer.a0(-1912741714);
                boolean exists = composer.h(context2) | composer.h(messageMessage);
                Object lastAttachment = composer.O();
                if (exists || lastAttachment == empty) {
                    lastAttachment = new MessageMenuAction(context2, messageMessage, menuState);
                    composer.k0(lastAttachment);
                }
                textMenuAction = (CallActions) lastAttachment;
                composer.p(false);
            } else {
                composer.a0(-1912377155);
                composer.p(false);
                textMenuAction = null;
            }
            CallActions attachmentAction;
            // Uses the filtered attachment, so below API 29 or for a MIME type rejected by
            // isGalleryMime no attachment action is offered.
            if (attachment != null) {
                composer.a0(-1912290416);
                boolean item2 = composer.h(coroutineScope) | composer.h(mediaManager) | composer.h(attachment)
                        | composer.h(context2);
                Object size2 = composer.O();
                if (item2 || size2 == empty) {
                    AttachmentAction action = new AttachmentAction(this.coroutineScope, this.menuState, mediaManager,
                            attachment, this.context, statusState);
                    composer.k0(action);
                    size2 = action;
                }
                attachmentAction = (CallActions) size2;
                composer.p(false);
            } else {
                composer.a0(-1911651011);
                composer.p(false);
                attachmentAction = null;
            }
            CallActions textAction;
            // This tests the message's own attachment rather than the filtered one. Any attached
            // file therefore rules out the text action, even when the attachment action is hidden.
            if (messageMessage.editable && messageMessage.attachment == null) {
                composer.a0(-1911544587);
                boolean outlinedText2 = composer.f(openTarget) | composer.h(messageMessage) | composer.f(openState)
                        | composer.f(textState);
                Object tmp0_subject2 = composer.O();
                if (outlinedText2 || tmp0_subject2 == empty) {
                    tmp0_subject2 = new TextMessageAction(this.message, this.openTarget, this.openState, textState,
                            textInput, textSelection, this.menuState);
                    composer.k0(tmp0_subject2);
                }
                textAction = (CallActions) tmp0_subject2;
                composer.p(false);
            } else {
                composer.a0(-1911186755);
                composer.p(false);
                textAction = null;
            }
            // This action is keyed on the message alone, so a new menuResult or menuState does not
            // rebuild it.
            boolean messageChanged = composer.h(messageMessage);
            Object menuAction = composer.O();
            if (messageChanged || menuAction == empty) {
                menuAction = new MessageMenuAction(messageMessage, menuResult, menuState);
                composer.k0(menuAction);
            }
            MessageActionsMenu.Menu(value, onDismiss, title, function1, openAction, textMenuAction, attachmentAction,
                    textAction, (CallActions) menuAction, composer, 48);
        } else {
            composer.U();
        }
        return ts3.a;
    }
}

/*
 * Fills a dropdown column with four items whose actions set menuExpanded to false before doing
 * anything else. Three items then change state held in Callback2 fields or run pickPhoto; the last
 * writes link to the clipboard. Two flags decide which items are enabled: uploading and whether
 * link is null.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * The items of the own profile's header menu: change the photo (not while one uploads), edit the
 * profile, share the profile link and copy it (both only with a link). Every item closes the
 * menu first.
 */
public final class MenuContent implements ThreeArgFunction {
    public final CallActions pickPhoto;
    public final String link;
    public final Context context;
    public final Callback2 shareVisible;
    public final Callback2 uploading;
    public final Callback2 menuExpanded;
    public final Callback2 editVisible;

    public MenuContent(CallActions pickPhoto, String link, Context context, Callback2 shareVisible, Callback2 uploading, Callback2 menuExpanded,
            Callback2 editVisible) {
        this.pickPhoto = pickPhoto;
        this.link = link;
        this.context = context;
        this.shareVisible = shareVisible;
        this.uploading = uploading;
        this.menuExpanded = menuExpanded;
        this.editVisible = editVisible;
    }

    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changed) {
        DialogScope composer = (DialogScope) composerArg;
        Menus.item("Изменить фото", () -> {
            menuExpanded.setValue(Boolean.FALSE);
            // The menu is marked closed first, then pickPhoto's result becomes this action's
            // result.
            return pickPhoto.invoke();
        }, !(Boolean) uploading.getValue(), composer);
        Menus.item("Редактировать профиль", () -> {
            menuExpanded.setValue(Boolean.FALSE);
            editVisible.setValue(Boolean.TRUE);
            return null;
        }, true, composer);
        Menus.item("Поделиться профилем", () -> {
            menuExpanded.setValue(Boolean.FALSE);
            shareVisible.setValue(Boolean.TRUE);
            // A null link disables both this item and the copy item, so their actions only run
            // with a non-null link.
            return null;
        }, link != null, composer);
        Menus.item("Скопировать ссылку", () -> {
            menuExpanded.setValue(Boolean.FALSE);
            // The clipboard service is looked up at tap time through the stored context, then link
            // is set as plain text under the label "link".
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("link", link));
            return null;
        }, link != null, composer);
        return null;
    }
}

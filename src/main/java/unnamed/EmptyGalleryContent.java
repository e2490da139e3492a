package unnamed;

/**
 * The attach sheet's surface while its gallery holds no photo: with showHeader (the recent photos
 * not shown yet) the button "Показать недавние фото" (ActionDispatcher 6), which runs onVideoTab.
 */
public final class EmptyGalleryContent implements TwoArgFunction {
    public final boolean showHeader;
    public final UiCallback onVideoTab;

    public EmptyGalleryContent(boolean showHeader, UiCallback onVideoTab) {
        this.showHeader = showHeader;
        this.onVideoTab = onVideoTab;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        DialogScope composer = (DialogScope) c;
        ButtonHost.startNode(composer, BoxUtils.boxPolicy(NotificationHelper.Center, false),
                androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE), 16f));
        composer.startReplaceGroup(showHeader ? 1 : 2);
        if (showHeader) {
            Buttons.textButton(onVideoTab, new ActionDispatcher(6), composer);
        }
        composer.end(false);
        composer.end(true);
        return null;
    }
}

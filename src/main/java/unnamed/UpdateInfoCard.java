/*
 * Draws one release as a rounded, padded card inside a column node: a version-and-size line, then
 * the changelog only when it holds non-whitespace text; the column opened by startNode is closed
 * by the last end call.
 */
package unnamed;

import android.content.Context;
import android.text.format.Formatter;

/** The updates screen's release card: its version and size, then its changes when it names any. */
public final class UpdateInfoCard {
    private UpdateInfoCard() {
    }

    public static void show(UpdateInfo info, DialogScope composer, int changed) {
        Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
        Palette palette = Theme.colors(composer);
        ButtonHost.startNode(composer, new ColumnPolicy(new SpacingStrategy(4.0F, true, new PaddingStrategy(1)), NotificationHelper.StartBias),
                new BackgroundModifier(palette.surfaceContainerHigh, ArrayPalette.rounded(14.0F)).then(new PaddingModifier(14.0F, 12.0F, 14.0F, 12.0F)));
        // Formatter turns the byte count into a short rounded size string for the device's locale.
        TextViews.text("Версия " + info.versionName() + " · " + Formatter.formatShortFileSize(context, info.getSize()), null, palette.onSurface,
                TextUnits.sp(14), null, TextStyles.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, Menus.TEXT_DEFAULTS);
        if (!info.getChangelog().trim().isEmpty()) {
            // The replace group keeps the changelog's slots apart when the text comes and goes,
            // and it is closed before the column's end.
            composer.startReplaceGroup(1);
            TextViews.text(info.getChangelog(), null, palette.secondaryText, TextUnits.sp(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, Menus.TEXT_DEFAULTS);
            composer.end(false);
        }
        composer.end(true);
    }
}

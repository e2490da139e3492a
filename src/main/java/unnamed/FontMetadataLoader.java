package unnamed;

import android.content.Context;

/**
 * Loads the emoji font (emoji2's font request loader): fetchFontInfo finds the font, RunnableTask
 * kind 1 builds its typeface and metadata and hands them to callback; cleanUp lets go of the request.
 */
public abstract class FontMetadataLoader {
    public final Object lock = new Object();
    public CloseFinallyHelper callback;
    public FontFetcher fontFetcher;
    public Context context;

    public abstract FontInfoResult fetchFontInfo();

    public abstract void cleanUp();
}

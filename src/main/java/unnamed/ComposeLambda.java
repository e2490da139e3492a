/*
 * One function object that runs one of three composable bodies, chosen by the constructor through
 * the mode field. Mode 0 draws a single document page: the bitmap when loaded, or else a 260 dp
 * box with a retry button or a spinner, followed by an "N / M" caption. Modes 1 and 2 forward the
 * stored values to a box and to a list content call. The six fields are reused across modes with
 * different types, so each case casts them back before use.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

public final class ComposeLambda implements TwoArgFunction {
    /**
     * Set only by the constructor: 0 for the page view, 1 for the box, 2 for the list; any other
     * value would run the list case.
     */
    public final int mode;
    public final int pageIndex;
    public final Object pageState;
    public final int pageCount;
    public final Object loadingState;
    public final Object imageState;

    /**
     * In this mode pageState holds the bitmap state, loadingState the Scheduler used for retry,
     * and imageState the boolean state that shows the retry button.
     */
    public ComposeLambda(int pageNumber, int totalPages, fi2 pageBitmapLiveData, Scheduler stateListener, fi2 isLoadingLiveData) {
        super();
        this.mode = 0;
        this.pageIndex = pageNumber;
        this.pageCount = totalPages;
        this.pageState = pageBitmapLiveData;
        this.loadingState = stateListener;
        this.imageState = isLoadingLiveData;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        int pageIndex = this.pageIndex;
        Object pageState = this.pageState;
        int pageCount = this.pageCount;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object loadingState = this.loadingState;
        Object imageState = this.imageState;
        switch (mode) {
            case 0: {
                fi2 bitmapState = (fi2) pageState;
                Scheduler retryState = (Scheduler) loadingState;
                fi2 retryFlag = (fi2) imageState;
                DialogScope $composer = (DialogScope) p1;
                int $changed = (Integer) p2;
                // Bit 0 of $changed and whether its low two bits equal 2 decide if the body runs;
                // otherwise the group is skipped and the previous output is kept.
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    FillElement fillWidth = androidx.compose.foundation.layout.d.a;
                    HorizontalAlignment alignment = NotificationHelper.CENTER_HORIZONTALLY;
                    // A column laid out from the top and centred horizontally; 48 is the changed
                    // mask passed for these arguments.
                    ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.TopArrangement, alignment, $composer, 48);
                    int keyHash = Long.hashCode($composer.compoundKeyHash);
                    LocalMap locals = $composer.currentCompositionLocalMap();
                    UiModifier columnModifier = ModifierMaterializer.materialize($composer, fillWidth);
                    NodeConstructor constructor = NodeUpdates.constructor;
                    // A new layout node is created on first composition and reused on later
                    // passes.
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }

                    NodeSetter setMeasurePolicy = NodeUpdates.setMeasurePolicy;
                    Updater.set($composer, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = NodeUpdates.setLocals;
                    Updater.set($composer, setLocals, locals);
                    NodeSetter setKeyHash = NodeUpdates.setKeyHash;
                    // The key hash is written only when inserting or when it differs from the
                    // remembered one, which avoids a node update on every pass.
                    if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        Strings.applyKeyHash(keyHash, $composer, keyHash, setKeyHash);
                    }

                    NodeSetter setModifier = NodeUpdates.setModifier;
                    Updater.set($composer, setModifier, columnModifier);
                    Bitmap bitmap = (Bitmap) bitmapState.getValue();
                    EmptyMarker empty = EmptyHolder.EMPTY;
                    EmptyModifier modifier = EmptyModifier.INSTANCE;

                    if (bitmap != null) {
                        $composer.startGroup(965368309);
                        boolean bitmapChanged = $composer.changed(bitmap);
                        Object image = $composer.rememberedValue();
                        // The BitmapPaint is remembered and rebuilt only when the bitmap changes
                        // or nothing was stored yet.
                        if (bitmapChanged || image == empty) {
                            image = new BitmapPaint(bitmap);
                            $composer.updateRememberedValue(image);
                        }

                        // The content description is 1-based: pageIndex 0 with pageCount 5 gives
                        // "Страница 1 из 5". The aspect ratio is width over height, so an 800 by
                        // 1200 bitmap gives about 0.667.
                        ComposableLambdas.image((BitmapPaint) image,
                                "Страница " + (pageIndex + 1) + " из " + pageCount,
                                androidx.compose.foundation.layout.a.e(fillWidth, (float) bitmap.getWidth() / bitmap.getHeight()),
                                ContentScales.FIT, $composer, 24576, 232);
                        $composer.endGroup(false);
                    } else {
                        $composer.startGroup(965375571);
                        // The placeholder keeps a fixed 260 dp height so the page keeps some
                        // height before its bitmap arrives.
                        UiModifier boxModifier = androidx.compose.foundation.layout.d.e(fillWidth, 260.0F);
                        BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(NotificationHelper.CENTER, false);
                        int boxKeyHash = Long.hashCode($composer.compoundKeyHash);
                        LocalMap boxLocals = $composer.currentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize($composer, boxModifier);
                        $composer.startNode();
                        if ($composer.inserting) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }

                        Updater.set($composer, setMeasurePolicy, boxPolicy);
                        Updater.set($composer, setLocals, boxLocals);
                        if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                            Strings.applyKeyHash(boxKeyHash, $composer, boxKeyHash, setKeyHash);
                        }

                        Updater.set($composer, setModifier, materialized);

                        // A true flag shows a filled button with a PDF icon; its click action
                        // IndexedAction(retryState, 5) is remembered until retryState changes.
                        if ((Boolean) retryFlag.getValue()) {
                            $composer.startGroup(512841883);
                            boolean retryChanged = $composer.changed(retryState);
                            Object onRetry = $composer.rememberedValue();
                            if (retryChanged || onRetry == empty) {
                                onRetry = new IndexedAction(retryState, 5);
                                $composer.updateRememberedValue(onRetry);
                            }

                            Buttons.filled((CallActions) onRetry, null, false, null, null, null, new ComposableLambda2(512841884, new KindIcon(AttachmentKind.PDF, 0), false), $composer,
                                    805306368, 510);
                            $composer.endGroup(false);
                        } else {
                            // still loading
                            $composer.startGroup(512844959);
                            ProgressSpinner.spinner(androidx.compose.foundation.layout.d.j(modifier, 24.0F), 0L, 0.0F, 0L, 0, 0.0F, $composer, 6, 62);
                            $composer.endGroup(false);
                        }

                        // The first call closes the box node and the second closes group 965375571
                        // opened for the no-bitmap branch.
                        $composer.endGroup(true);
                        $composer.endGroup(false);
                    }

                    // Caption below the page, also 1-based: pageIndex 2 with pageCount 10 gives "3
                    // / 10", at 12 sp.
                    Dialog2.text(pageIndex + 1 + " / " + pageCount, androidx.compose.foundation.layout.a.l(modifier, 7.0F), 0L, TextUnits.sp(12), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24624, 0, 262124);
                    // Closes the column node started above.
                    $composer.endGroup(true);
                } else {
                    $composer.skipToGroupEnd();
                }

                return unit;
            }
            // In mode 1 pageIndex carries the changed value and pageCount the defaults value; the
            // changed value is passed through Chunker.b0 after setting bit 0.
            case 1: {
                UiModifier modifier = (UiModifier) pageState;
                BoxAlignment clock = (BoxAlignment) imageState;
                ComposableLambda2 content = (ComposableLambda2) loadingState;
                DialogScope $composer = (DialogScope) p1;
                BoxUtils.box(modifier, clock, content, $composer, Chunker.b0(pageIndex | 1), this.pageCount);
                return unit;
            }
            default: {
                Object state = imageState;
                ComposableLambda2 content = (ComposableLambda2) loadingState;
                DialogScope $composer = (DialogScope) p1;
                // In mode 2 pageCount carries the changed value, so it is the one passed through
                // Chunker.b0 here.
                int changedFlags = Chunker.b0(pageCount | 1);
                ResultKt.listContent(this.pageState, this.pageIndex, state, content, $composer, changedFlags);
                return unit;
            }
        }
    }

    /**
     * Mode 1 constructor; the int arguments are stored in pageIndex and pageCount, whose names do
     * not match their use here.
     */
    public ComposeLambda(UiModifier modifier, BoxAlignment clock, ComposableLambda2 content, int changed, int defaults) {
        super();
        this.mode = 1;
        this.pageState = modifier;
        this.imageState = clock;
        this.loadingState = content;
        this.pageIndex = changed;
        this.pageCount = defaults;
    }

    /**
     * Mode 2 constructor; pageState, pageIndex, imageState and loadingState are passed to
     * ResultKt.listContent in that order.
     */
    public ComposeLambda(Object pageStates, int pageContentsPerPage, Object state, ComposableLambda2 pdfiumCore, int pageSize) {
        super();
        this.mode = 2;
        this.pageState = pageStates;
        this.pageIndex = pageContentsPerPage;
        this.imageState = state;
        this.loadingState = pdfiumCore;
        this.pageCount = pageSize;
    }
}

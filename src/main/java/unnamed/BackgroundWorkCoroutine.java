/*
 * One suspend-lambda class runs fourteen background jobs, chosen by kind and acting on target. The
 * jobs are device and profile fetches, a recent-images query, a PDF page count, an update check
 * and several one-shot state or UI actions. create builds a fresh instance with the same target
 * and a new continuation. invoke calls create and then invokeSuspend with the unit value, and
 * invokeSuspend runs the job for the kind. Cases 0 to 12 each have their own branch, and any other
 * kind takes the Registry branch. Exceptions from a job, checked or not, leave through sneakyThrow
 * unwrapped.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import com.galvivex.salom.LiveLocationService;
import com.galvivex.salom.UpdateCheckWorker;

import java.io.File;
import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import org.json.JSONException;

public final class BackgroundWorkCoroutine extends LambdaArityBase implements BinaryCallable {
    /**
     * Selects the job in all three switches. create keeps values 0 to 12 and turns any other value
     * into 13, which still lands in the default branch.
     */
    public final int kind;
    /**
     * The job's receiver. Its runtime type must match the cast its kind's case makes, or create
     * and invokeSuspend throw ClassCastException.
     */
    public final Object target;

    public BackgroundWorkCoroutine(Object target, Continuation continuation, int kind) {
        // Arity 2 matches the two-argument invoke(receiver, continuation) below.
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only target and kind carry over. The receiver obj is dropped, so each job reads nothing
        // but target.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return new BackgroundWorkCoroutine((ApiClient) target, continuation, 0);
            case 1:
                return new BackgroundWorkCoroutine((AppDialog) target, continuation, 1);
            case 2:
                return new BackgroundWorkCoroutine((ContentResolver) target, continuation, 2);
            case 3:
                return new BackgroundWorkCoroutine((File) target, continuation, 3);
            case 4:
                return new BackgroundWorkCoroutine((SessionManager) target, continuation, 4);
            case 5:
                return new BackgroundWorkCoroutine((PendingAction) target, continuation, 5);
            case 6:
                return new BackgroundWorkCoroutine((WorkConstraintsTracker) target, continuation, 6);
            case 7:
                return new BackgroundWorkCoroutine((ActivityCounter) target, continuation, 7);
            case 8:
                return new BackgroundWorkCoroutine((LiveLocationService) target, continuation, 8);
            case 9:
                return new BackgroundWorkCoroutine((Scheduler) target, continuation, 9);
            case 10:
                return new BackgroundWorkCoroutine((TextClassifierHolder) target, continuation, 10);
            case 11:
                return new BackgroundWorkCoroutine((Toggle) target, continuation, 11);
            case 12:
                return new BackgroundWorkCoroutine((UpdateCheckWorker) target, continuation, 12);
            default:
                return new BackgroundWorkCoroutine((Registry) target, continuation, 13);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object unit = UnitValue.INSTANCE;
        // Kinds 0, 2, 3, 4, 10 and 12 return invokeSuspend's result, such as the device array, the
        // image list or a worker result. The rest discard it and return unit.
        switch (kind) {
            case 0:
                return ((BackgroundWorkCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                ((BackgroundWorkCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((BackgroundWorkCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 3:
                return ((BackgroundWorkCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 4:
                return ((BackgroundWorkCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 5:
                ((BackgroundWorkCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 6:
                ((BackgroundWorkCoroutine) create((ConstraintState) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 7:
                ((BackgroundWorkCoroutine) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 8:
                ((BackgroundWorkCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((BackgroundWorkCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((BackgroundWorkCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 11:
                ((BackgroundWorkCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 12:
                return ((BackgroundWorkCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                ((BackgroundWorkCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each case first hands the resume value obj to ResultChecks.checkResult and only then
        // does its work.
        try {
            int kind = this.kind;
            TextClassifier classifier = null;
            Object unit = UnitValue.INSTANCE;
            Object target = this.target;
            switch (kind) {
                case 0:
                    ResultChecks.checkResult(obj);
                    // Kind 0 requests auth/devices and returns the JSON array under the "devices"
                    // key of the response.
                    return ApiClient.request((ApiClient) target, "auth/devices", null, 6).getJSONArray("devices");
                case 1:
                    ResultChecks.checkResult(obj);
                    ((AppDialog) target).show();
                    return unit;
                case 2:
                    {
                        ResultChecks.checkResult(obj);
                        // Kind 2 gathers content URIs of external images, newest first by
                        // date_added, and stops at 30. A SecurityException from the query yields
                        // EmptyList2.INSTANCE instead of failing the job.
                        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        try {
                            ContentResolver contentResolver = (ContentResolver) target;
                            GrowingList uris = ListUtils.newBuilder();
                            Cursor cursor = contentResolver.query(uri, new String[]{"_id"}, null, null, "date_added DESC");
                            if (cursor != null) {
                                try {
                                    // The count is checked before moveToNext, so the cursor is
                                    // never advanced past the 30th row. With fewer rows, the loop
                                    // ends when moveToNext returns false.
                                    while (uris.count() < 30 && cursor.moveToNext()) {
                                        Uri uriWithAppendedId = ContentUris.withAppendedId(uri, cursor.getLong(0));
                                        uriWithAppendedId.getClass();
                                        uris.add(uriWithAppendedId);
                                    }
                                } catch (Throwable th) {
                                    CloseFinallyHelper.closeFinally(cursor, th);
                                    throw th;
                                }
                                cursor.close();
                            }
                            // A null cursor skips the loop and returns an empty built list.
                            return ListUtils.build(uris);
                        } catch (SecurityException e) {
                            return EmptyList2.INSTANCE;
                        }
                    }
                case 3:
                    {
                        ResultChecks.checkResult(obj);
                        File file = (File) target;
                        // Kind 3 opens the PDF only to read its page count, returned with the file
                        // as PdfDocumentInfo. If the renderer cannot be built, the descriptor is
                        // closed here. Once the renderer exists, only the renderer is closed.
                        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, 268435456);
                        PdfRenderer renderer;
                        try {
                            renderer = new PdfRenderer(descriptor);
                        } catch (Exception e) {
                            descriptor.close();
                            throw e;
                        }
                        int pageCount;
                        try {
                            pageCount = renderer.getPageCount();
                        } catch (Throwable e) {
                            // A failing getPageCount closes the renderer with the exception
                            // attached, then rethrows it.
                            PlatformUtils.closeFinally(renderer, e);
                            throw e;
                        }
                        // Passing null closes the renderer on the success path with no pending
                        // exception.
                        PlatformUtils.closeFinally(renderer, null);
                        return new PdfDocumentInfo(file, pageCount);
                    }
                case 4:
                    ResultChecks.checkResult(obj);
                    // Kind 4 fetches auth/me through the SessionManager's delegate client and
                    // returns the response unchanged.
                    return ApiClient.request(((SessionManager) target).delegate, "auth/me", null, 6);
                case 5:
                    ResultChecks.checkResult(obj);
                    ((PendingAction) target).run();
                    return unit;
                case 6:
                    {
                        ResultChecks.checkResult(obj);
                        // Kind 6 only logs the tracker under the shared constraint-tracking tag.
                        // It changes no state.
                        String tag = ConstraintTrackingHelper.TAG;
                        WorkConstraintsTracker tracker = (WorkConstraintsTracker) target;
                        WorkLogger.get().debug(tag, "Constraints changed for " + tracker);
                        return unit;
                    }
                case 7:
                    ResultChecks.checkResult(obj);
                    ((ActivityCounter) target).counter.incrementAndGet();
                    return unit;
                case 8:
                    {
                        ResultChecks.checkResult(obj);
                        LiveLocationService service = (LiveLocationService) target;
                        int state = LiveLocationService.STATE;
                        service.publishLocation();
                        return unit;
                    }
                case 9:
                    {
                        ResultChecks.checkResult(obj);
                        Scheduler scheduler = (Scheduler) target;
                        CallParams savedChat = ChatUi.SAVED_CHAT;
                        // Kind 9 resets a scheduler in state 5 to 0 and leaves any other state as
                        // it is.
                        if (scheduler.getState() == 5) {
                            scheduler.setState(0);
                        }
                        return unit;
                    }
                case 10:
                    {
                        ResultChecks.checkResult(obj);
                        // Kind 10 creates a text-classification session for the app's package. It
                        // tags the session "edittext" for the first WidgetKind constant and
                        // "textview" for the second, stores it on the holder and returns it.
                        TextClassifierHolder holder = (TextClassifierHolder) target;
                        Context context = holder.context;
                        WidgetKind widgetKind = holder.widgetKind;
                        TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
                        int ordinal = widgetKind.ordinal();
                        String widgetType;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                // Any other ordinal goes to WhenBranches.noMatch. If that returns,
                                // null comes back and the holder is left unchanged.
                                WhenBranches.noMatch();
                                return classifier;
                            }
                            widgetType = "textview";
                        } else {
                            widgetType = "edittext";
                        }
                        TextClassifierCompat.verifyApi();
                        classifier = textClassificationManager.createTextClassificationSession(
                                TextClassifierCompat.contextBuilder(context.getPackageName(), widgetType).build());
                        holder.classifier = classifier;
                        return classifier;
                    }
                case 11:
                    ResultChecks.checkResult(obj);
                    ((Toggle) target).setEnabled(true);
                    return unit;
                case 12:
                    {
                        ResultChecks.checkResult(obj);
                        // Kind 12 is the update check. It returns success without checking when
                        // notifications are disabled, or, from SDK 33 on, when POST_NOTIFICATIONS
                        // is not granted (a checkPermission result of 0 means granted).
                        BaseWorker worker = (UpdateCheckWorker) target;
                        Context context = worker.appContext;
                        context.getClass();
                        if (new Notifier(context).systemManager.areNotificationsEnabled()) {
                            int sdk = Build.VERSION.SDK_INT;
                            if (sdk < 33 || PlatformUtils.checkPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                                try {
                                    // Reads this app's own package info to compare its version
                                    // against the update source.
                                    PackageInfo packageInfo = context.getPackageManager()
                                            .getPackageInfo(context.getPackageName(), 0);
                                    NotificationHelper updateNotifier = NotificationHelper.Variant21;
                                    context.getClass();
                                    // longVersionCode exists from SDK 28. Older releases fall back
                                    // to the int versionCode, widened to long.
                                    long versionCode = sdk >= 28 ? Api28Helper.longVersionCode(packageInfo) : packageInfo.versionCode;
                                    String versionName = packageInfo.versionName;
                                    updateNotifier.notifyIfNewerAvailable(context, versionCode,
                                            versionName == null ? "" : versionName, AppUtils.updateSource());
                                    return new ResultSuccess();
                                } catch (IOException e) {
                                    // An IOException retries while fewer than 3 attempts have run.
                                    // attemptCount 0, 1 or 2 gives ResultRetry, and 3 or more
                                    // gives ResultSuccess, so the work then stops retrying.
                                    return worker.params.attemptCount < 3 ? new ResultRetry() : new ResultSuccess();
                                } catch (JSONException | IllegalArgumentException e) {
                                    return new ResultSuccess();
                                }
                            }
                        }
                        return new ResultSuccess();
                    }
                default:
                    ResultChecks.checkResult(obj);
                    // Any other kind, 13 included, processes the Registry target.
                    Registry.process((Registry) target);
                    return unit;
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown as it is, checked or not, so callers see the
            // job's own exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so this compiles without a throws clause. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

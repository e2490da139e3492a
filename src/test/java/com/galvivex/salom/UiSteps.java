package com.galvivex.salom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.service.notification.StatusBarNotification;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.PopupWindow;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ComposeHostView;
import unnamed.CursorLayoutPolicy;
import unnamed.LayoutNode;
import unnamed.TextPolicy;

/**
 * The launcher's user steps on an activity's window, one a line: "tap TEXT" (the first visible
 * text that is TEXT, else the first containing it), "press TEXT" (held for the long-press timeout),
 * "drag TEXT DY" (a finger from the text DY pixels down, or up when negative, over 100 ms and off: a fling),
 * "type TEXT" (into the focused field, as the soft keyboard does), "ime ACTION" (the keyboard's action key: next,
 * previous, done, go, search or send), "back", "wait MS",
 * "push k=v,..." (a push handed to the app as the system would), "server URL" (the server setting from then on: a dead
 * address is the server out of reach), "pick FILE [FILE...]" (the system picker's answer with those files),
 * "open URL" (a link handed to MainActivity, as the system hands a tapped link), "notification TEXT" (the user taps the
 * notification showing TEXT), "action LABEL[: REPLY]" (presses a notification's action, typing REPLY into one that takes text),
 * "screenshot FILE.png". After each step the host does the system's part (host).
 * The visible texts, and a toast shown meanwhile, are printed after each step. A dialog showing over the activity is the window they act on.
 */
public final class UiSteps {
    /** A text on screen with its bounds in window pixels. */
    public static final class Shown {
        public final String text;
        public final ComposeHostView host;
        public final int x;
        public final int y;
        public final int width;
        public final int height;

        Shown(String text, ComposeHostView host, int x, int y, int width, int height) {
            this.text = text;
            this.host = host;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }

    private UiSteps() {
    }

    public static void run(Activity activity, List<String> steps) throws IOException {
        for (String step : steps) {
            int toasts = ShadowToast.shownToastCount();
            String[] parts = step.trim().split(" ", 2);
            String argument = parts.length > 1 ? parts[1] : "";
            switch (parts[0]) {
                case "tap":
                    tap(activity, argument);
                    break;
                case "press":
                    press(activity, argument);
                    break;
                case "drag":
                    int space = argument.lastIndexOf(' ');
                    drag(activity, argument.substring(0, space), Float.parseFloat(argument.substring(space + 1)));
                    break;
                case "type":
                    View focused = window(activity).getDecorView().findFocus();
                    InputConnection input = focused == null ? null : focused.onCreateInputConnection(new EditorInfo());
                    if (input == null) {
                        throw new IllegalStateException("no focused text field to type into");
                    }
                    input.commitText(argument, 1);
                    break;
                case "ime":
                    View editor = window(activity).getDecorView().findFocus();
                    InputConnection connection = editor == null ? null : editor.onCreateInputConnection(new EditorInfo());
                    if (connection == null) {
                        throw new IllegalStateException("no focused text field for the action key");
                    }
                    connection.performEditorAction(java.util.Arrays.asList("", "", "go", "search", "send", "next", "done", "previous").indexOf(argument));
                    break;
                case "back":
                    PopupWindow popup = popup();
                    if (popup != null) {
                        popup.getContentView().getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                        popup.getContentView().getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                        break;
                    }
                    Window.Callback target = dialog(activity) != null ? dialog(activity) : activity;
                    target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                    break;
                case "wait":
                    // The main looper's clock moves on, then threads off the main one (the network) get as
                    // much real time; what they post back runs after the step.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(argument)));
                    try {
                        Thread.sleep(Long.parseLong(argument));
                    } catch (InterruptedException e) {
                        throw new IOException(e);
                    }
                    break;
                case "screenshot":
                    screenshot(activity, argument);
                    break;
                case "push":
                    SalomLauncher.push((SalomApplication) activity.getApplication(), argument);
                    break;
                case "server":
                    System.setProperty("salom.server", argument);
                    break;
                case "pick":
                    pick(activity, argument.split(" "));
                    break;
                case "open":
                    ((MainActivity) activity).onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(argument)));
                    break;
                case "notification":
                    tapNotification(activity.getApplication(), argument);
                    SalomLauncher.printNotifications((SalomApplication) activity.getApplication());
                    break;
                case "action":
                    int colon = argument.indexOf(": ");
                    pressAction(activity.getApplication(), colon < 0 ? argument : argument.substring(0, colon), colon < 0 ? null : argument.substring(colon + 2));
                    SalomLauncher.printNotifications((SalomApplication) activity.getApplication());
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + step);
            }
            shadowOf(Looper.getMainLooper()).idle();
            host(activity);
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            System.out.println("after \"" + step + "\": " + texts(activity));
        }
    }

    /**
     * The system's and the user's part after a step: the user allows the permissions that the app
     * asked for; the device's position (-Dsalom.location) stays current; the services that the app
     * started run (JobHost); an intent that it sent to MainActivity (a notification's) reaches it.
     */
    static void host(Activity activity) {
        Application app = activity.getApplication();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked != null && asked != answered) {
            answered = asked;
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        }
        String position = System.getProperty("salom.location");
        if (position != null) {
            SalomLauncher.locate(app, position);
        }
        JobHost.runStartedServices(app);
        Intent sent = shadowOf(app).peekNextStartedActivity();
        if (activity instanceof MainActivity && sent != null && sent.getComponent() != null
                && sent.getComponent().getClassName().equals(MainActivity.class.getName())) {
            ((MainActivity) activity).onNewIntent(shadowOf(app).getNextStartedActivity());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The permission request that the user last answered. */
    private static ShadowActivity.PermissionsRequest answered;

    /** The newest shown notification whose title or text contains text, or whose action is labelled so. */
    static Notification notification(Application app, String text, boolean byAction) {
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Notification n = shown.get(i);
            if (byAction) {
                for (Notification.Action action : n.actions == null ? new Notification.Action[0] : n.actions) {
                    if (action.title.toString().equals(text)) return n;
                }
            } else if (String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)).contains(text)
                    || String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)).contains(text)) {
                return n;
            }
        }
        throw new IllegalStateException("no notification \"" + text + "\"");
    }

    /** The user taps a notification in the shade: its content intent is sent, and an auto-cancel one goes. */
    static void tapNotification(Application app, String text) throws IOException {
        Notification n = notification(app, text, false);
        try {
            n.contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new IOException(e);
        }
        if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            for (StatusBarNotification shown : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
                if (shown.getNotification() == n) app.getSystemService(NotificationManager.class).cancel(shown.getTag(), shown.getId());
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The user presses a notification's action by its label, with reply typed into it when the action
     * takes text; the work that it enqueued then runs, as the system runs due work.
     */
    public static void pressAction(Application app, String label, String reply) throws IOException {
        for (Notification.Action action : notification(app, label, true).actions) {
            if (!action.title.toString().equals(label)) continue;
            Intent fillIn = new Intent();
            if (reply != null && action.getRemoteInputs() != null) {
                Bundle typed = new Bundle();
                for (RemoteInput input : action.getRemoteInputs()) typed.putCharSequence(input.getResultKey(), reply);
                RemoteInput.addResultsToIntent(action.getRemoteInputs(), fillIn, typed);
            }
            try {
                action.actionIntent.send(app, 0, fillIn);
                shadowOf(Looper.getMainLooper()).idle();
                JobHost.runPendingJobs(app, 0);
            } catch (PendingIntent.CanceledException | InterruptedException e) {
                throw new IOException(e);
            }
            return;
        }
    }

    /**
     * The system's document picker: answers the app's last request for content (a GET_CONTENT) with
     * the files, as content Uris of Documents (several as the result's ClipData).
     */
    static void pick(Activity activity, String[] paths) {
        Robolectric.setupContentProvider(Documents.class, Documents.AUTHORITY);
        Intent request = shadowOf(activity).getNextStartedActivity();
        Intent result = new Intent();
        for (String path : paths) {
            Uri uri = new Uri.Builder().scheme("content").authority(Documents.AUTHORITY).path(new File(path).getAbsolutePath()).build();
            if (result.getData() == null) {
                result.setData(uri);
            } else if (result.getClipData() == null) {
                result.setClipData(ClipData.newRawUri("", result.getData()));
            }
            if (result.getClipData() != null) {
                result.getClipData().addItem(new ClipData.Item(uri));
            }
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
    }

    /** The device's documents: a file by its path, with its name, size and type. */
    public static final class Documents extends ContentProvider {
        static final String AUTHORITY = "com.android.externalstorage.documents";

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            File file = new File(uri.getPath());
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = projection[i].equals(OpenableColumns.SIZE) ? (Object) file.length() : file.getName();
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            String type = URLConnection.guessContentTypeFromName(uri.getPath());
            return type != null ? type : "application/octet-stream";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** The dialog of this activity that shows last, or null. */
    static Dialog dialog(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && context != activity) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == activity ? dialog : null;
    }

    /** The popup window showing last (a dropdown menu), or null. */
    static PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    static Window window(Activity activity) {
        Dialog dialog = dialog(activity);
        return dialog != null ? dialog.getWindow() : activity.getWindow();
    }

    /** Lets the clock and the network move on ("wait 50" steps) until done holds for the visible texts; else fails with them. */
    public static void awaitTexts(Activity activity, java.util.function.Predicate<List<String>> done) throws IOException {
        for (int round = 0; round < 200; round++) {
            if (done.test(texts(activity))) {
                return;
            }
            run(activity, java.util.Collections.singletonList("wait 50"));
        }
        throw new AssertionError("not shown: " + texts(activity));
    }

    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (Shown shown : visible(activity)) {
            texts.add(shown.text);
        }
        return texts;
    }

    /** The texts of the window's composition in drawing order, once the pending frames have run. */
    public static List<Shown> visible(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = window(activity).getDecorView();
        layOut(decor);
        List<Shown> out = new ArrayList<>();
        collect(decor, out);
        // A popup's texts come after those of the window it shows over.
        if (popup() != null) {
            collect(popup().getContentView(), out);
        }
        return out;
    }

    public static void tap(Activity activity, String text) {
        touch(activity, text, 50);
    }

    /** A long press: the finger rests on the text for the long-press timeout. */
    public static void press(Activity activity, String text) {
        touch(activity, text, android.view.ViewConfiguration.getLongPressTimeout() + 50);
    }

    private static void touch(Activity activity, String text, long held) {
        List<Shown> shownTexts = visible(activity);
        if (popup() != null) {
            // A popup takes the taps first: its texts are sought before those under it.
            List<Shown> inPopup = new ArrayList<>();
            collect(popup().getContentView(), inPopup);
            shownTexts.addAll(0, inPopup);
        }
        // A text that is TEXT exactly goes before one that only contains it.
        shownTexts.sort((a, b) -> Boolean.compare(!a.text.equals(text), !b.text.equals(text)));
        for (Shown shown : shownTexts) {
            if (shown.text.contains(text)) {
                int[] origin = new int[2];
                shown.host.getLocationInWindow(origin);
                float x = shown.x - origin[0] + shown.width / 2.0f;
                float y = shown.y - origin[1] + shown.height / 2.0f;
                long now = SystemClock.uptimeMillis();
                shown.host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                if (held > 50) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(held - 50));
                }
                shown.host.dispatchTouchEvent(MotionEvent.obtain(now, now + held, MotionEvent.ACTION_UP, x, y, 0));
                return;
            }
        }
        throw new IllegalStateException("no visible text \"" + text + "\"");
    }

    /** Moves a finger from the text's centre by dy pixels in ten moves over 100 ms, and lifts it. */
    public static void drag(Activity activity, String text, float dy) {
        for (Shown shown : visible(activity)) {
            if (shown.text.contains(text)) {
                int[] origin = new int[2];
                shown.host.getLocationInWindow(origin);
                float x = shown.x - origin[0] + shown.width / 2.0f;
                float y = shown.y - origin[1] + shown.height / 2.0f;
                long now = SystemClock.uptimeMillis();
                shown.host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                for (int i = 1; i <= 10; i++) {
                    shown.host.dispatchTouchEvent(MotionEvent.obtain(now, now + 10 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
                }
                shown.host.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
                return;
            }
        }
        throw new IllegalStateException("no visible text \"" + text + "\"");
    }

    /** Draws the window into a PNG file. */
    public static void screenshot(Activity activity, String file) throws IOException {
        View decor = window(activity).getDecorView();
        layOut(decor);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void layOut(View decor) {
        if (decor.isLayoutRequested() || decor.getWidth() == 0) {
            int width = decor.getResources().getDisplayMetrics().widthPixels;
            int height = decor.getResources().getDisplayMetrics().heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, height);
        }
    }

    private static void collect(View view, List<Shown> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ComposeHostView) {
            ComposeHostView host = (ComposeHostView) view;
            int[] origin = new int[2];
            host.getLocationInWindow(origin);
            collect(host, host.root, origin[0], origin[1], out);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void collect(ComposeHostView host, LayoutNode node, int x, int y, List<Shown> out) {
        x += node.layout.x;
        y += node.layout.y;
        if (node.policy instanceof TextPolicy || node.policy instanceof CursorLayoutPolicy) {
            String text = node.policy instanceof TextPolicy ? ((TextPolicy) node.policy).text : ((CursorLayoutPolicy) node.policy).text();
            out.add(new Shown(text, host, x, y, node.layout.width, node.layout.height));
        }
        for (LayoutNode child : node.children) {
            collect(host, child, x + node.layout.contentX(), y + node.layout.contentY(), out);
        }
    }
}

/*
 * Coroutine body that copies the content behind a Uri into the file that ChatMediaManager assigns
 * to a new Attachment. It first queries the display name and reported size, then streams the data
 * in 64 KiB chunks into that file. The 25 MB limit is checked against the reported size and again
 * against the bytes actually read. On exceptions after the target file is chosen, the file is
 * deleted and the error is rethrown. On success it returns the Attachment with its byte count, or
 * the result of compressImage when returnDescriptor is set.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Objects;
import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class CopyUriToFile extends LambdaArityBase implements BinaryCallable {

    public final ChatMediaManager repository;
    public final Uri uri;
    public final boolean keepFile;
    public final boolean returnDescriptor;

    public CopyUriToFile(ChatMediaManager chatMediaManager, Uri uri, boolean keepFile, boolean returnDescriptor, Continuation continuation2) {
        super(2, continuation2);
        this.repository = chatMediaManager;
        this.uri = uri;
        this.keepFile = keepFile;
        this.returnDescriptor = returnDescriptor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CopyUriToFile(this.repository, this.uri, this.keepFile, this.returnDescriptor, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs its body straight away.
        return ((CopyUriToFile) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(ts3.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            u12.J(result);
            ChatMediaManager chatMediaManager = this.repository;
            Context context = chatMediaManager.appContext;
            ContentResolver contentResolver = context.getContentResolver();
            Cursor cursor = contentResolver.query(this.uri, new String[]{"_display_name", "_size"}, null, null, null);
            String displayName = "Файл";
            // A value of -1 means the size is unknown. It stays -1 when the cursor has no row or
            // the size column is null, and the 25 MB pre-check below then passes.
            long length = -1L;
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        String name = cursor.getString(0);
                        if (name == null) {
                            name = "";
                        }
                        String shortened = xd3.V(180, name);
                        // The default name is replaced only when xd3.I is false for the value
                        // derived from the name column. A null name is turned into an empty string
                        // first.
                        if (!xd3.I(shortened)) {
                            displayName = shortened;
                        }
                        if (!cursor.isNull(1)) {
                            length = cursor.getLong(1);
                        }
                    }
                } catch (Throwable th) {
                    // If an error occurs, the cursor goes to CloseFinallyHelper.l together with
                    // that error before it propagates. On the normal path the cursor is closed
                    // right after this block.
                    try {
                        throw th;
                    } finally {
                        CloseFinallyHelper.l(cursor, th);
                    }
                }
                cursor.close();
            }
            // Files larger than 25 MB are rejected.
            if (length > 26214400L) {
                throw new CallSignalingException("Максимальный размер файла — 25 МБ");
            }
            String type = context.getContentResolver().getType(this.uri);
            // Each attachment gets a random UUID id and a size of 0. The MIME type falls back to
            // application/octet-stream when the resolver reports none.
            Attachment recording = new Attachment(Objects.requireNonNull(UUID.randomUUID().toString()), displayName,
                    type == null ? "application/octet-stream" : type, 0L, this.keepFile, null, 480);
            File file = chatMediaManager.fileFor(recording);
            InputStream input;
            try {
                input = context.getContentResolver().openInputStream(this.uri);
                if (input == null) {
                    throw new CallSignalingException("Не удалось открыть файл");
                }
            } catch (Exception e) {
                file.delete();
                throw e;
            }
            Throwable failure;
            // Any break out of this labelled block leaves its error in failure. The code after the
            // block then hands the input stream and that error to CloseFinallyHelper.l, rethrows
            // it and deletes the file.
            copy:
            {
                FileOutputStream output;
                try {
                    output = new FileOutputStream(file);
                } catch (Throwable th) {
                    failure = th;
                    break copy;
                }
                long copied;
                try {
                    byte[] buffer = new byte[65536];
                    copied = 0L;
                    while (true) {
                        int read = input.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        copied += read;
                        // The limit is counted on bytes actually read, so a provider that reports
                        // no size or a wrong size is still stopped. With a full 65536-byte buffer,
                        // 400 reads reach exactly 26214400 and pass; a 401st read throws after the
                        // earlier chunks are already written.
                        if (copied > 26214400L) {
                            throw new CallSignalingException("Максимальный размер файла — 25 МБ");
                        }
                        output.write(buffer, 0, read);
                    }
                } catch (Throwable th) {
                    try {
                        CloseFinallyHelper.l(output, th);
                        throw th;
                    } catch (Throwable th2) {
                        failure = th2;
                        break copy;
                    }
                }
                try {
                    output.close();
                } catch (Throwable th) {
                    failure = th;
                    break copy;
                }
                try {
                    input.close();
                    // A stream that yields no bytes is rejected. The catch below then deletes the
                    // created file.
                    if (copied == 0L) {
                        throw new CallSignalingException("Файл пустой");
                    }
                    if (!this.keepFile) {
                        ChatMediaManager.evictOldFiles(file);
                    }
                    // The result is a copy of the first Attachment that differs only in size,
                    // which is now the copied byte count.
                    Attachment copiedRecording = new Attachment(recording.id, recording.name, recording.mimeType, copied, recording.isLocal, null, 480);
                    if (this.returnDescriptor) {
                        return chatMediaManager.compressImage(file, copiedRecording);
                    }
                    return copiedRecording;
                } catch (Exception e) {
                    file.delete();
                    throw e;
                }
            }
            try {
                CloseFinallyHelper.l(input, failure);
                throw failure;
            } catch (Exception e) {
                file.delete();
                throw e;
            }
        } catch (Throwable th) {
            // Checked and unchecked throwables are rethrown unchanged.
            throw rethrow(th);
        }
    }

    /**
     * Throws any Throwable unchecked by casting it to the inferred type T. The RuntimeException
     * return type only lets callers write throw rethrow(th); the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

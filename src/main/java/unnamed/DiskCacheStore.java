/*
 * Manages a cache directory together with a staging directory. Writers and deleters coordinate
 * through a fixed pool of 64 mutexes chosen by path hash, while a class-wide lock serializes each
 * eviction pass. Eviction sums the sizes of finished cache files and deletes files in comparator
 * order until the total is at most 512 MiB. Promotion moves a fully staged file into the cache by
 * renaming it.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.text.StringsKt;
import kotlinx.coroutines.sync.Mutex;

public final class DiskCacheStore {
    public final File cacheDir;
    public final File stagingDir;

    public static final Object LOCK = new Object();
    public static final Mutex[] lockPool;
    static {
        Mutex[] locks = new Mutex[64];
        for (int i = 0; i < locks.length; i++) {
            locks[i] = new MutexHolder();
        }
        lockPool = locks;
    }

    /** The pool's mutex of a file (by its path), held while the file is written or deleted. */
    public static Mutex lockFor(File file) {
        // Masking with MAX_VALUE clears the sign bit, so the index lies in 0..63; e.g. hash -1
        // becomes 2147483647, which gives index 63.
        return lockPool[(file.getPath().hashCode() & Integer.MAX_VALUE) % lockPool.length];
    }

    public DiskCacheStore(File cacheDir, File stagingDir) {
        this.cacheDir = cacheDir;
        this.stagingDir = stagingDir;
    }

    public final void evictOldFiles(File keep) {
        keep.getClass();
        synchronized (LOCK) {
            File[] files = cacheDir.listFiles();
            Iterable cacheFiles;
            if (files != null) {
                ArrayList result = new ArrayList();
                for (int i = 0; i < files.length; i++) {
                    File file = files[i];
                    if (file.isFile()) {
                        String name = file.getName();
                        name.getClass();
                        // Files ending in .part are left out of both the size total and deletion.
                        if (!StringsKt.endsWith(name, ".part", false)) {
                            result.add(file);
                        }
                    }
                }
                cacheFiles = result;
            } else cacheFiles = null;
            // When listFiles returns null, an empty list gives a total of 0, so nothing is
            // evicted.
            if (cacheFiles == null) {
                cacheFiles = EmptyList2.INSTANCE;
            }
            long totalSize = 0;
            Iterator iterator = cacheFiles.iterator();
            while (iterator.hasNext()) {
                File file = (File) iterator.next();
                totalSize += file.length();
            }
            // Trim the cache back to 512 MiB, skipping the file being kept and files in use
            if (totalSize > 536870912L) {
                // Files are visited in the comparator's order, and the loop stops as soon as the
                // total is at most 512 MiB.
                List sorted = ListsKt.sortedWith(cacheFiles, new SortComparator(14));
                iterator = sorted.iterator();
                while (iterator.hasNext()) {
                    if (totalSize <= 536870912L) break;
                    File file = (File) iterator.next();
                    if (!Equality.areEqual(file, keep)) {
                        file.getClass();
                        Mutex mutex = lockFor(file);
                        // A file whose mutex is held elsewhere is skipped, not waited for, and
                        // stays counted in the total.
                        if (mutex.tryLock(null)) {
                            long length;
                            boolean deleted;
                            try {
                                length = file.length();
                                deleted = file.delete();
                            } catch (Throwable th) {
                                mutex.unlock(null);
                                throw th;
                            }
                            // The length is read before deleting; a failed delete leaves the total
                            // unchanged.
                            if (deleted) totalSize -= length;
                            mutex.unlock(null);
                        }
                    }
                }
            }
        }
    }

    public final boolean moveFromStaging(String stagingId, long size, File target) {
        stagingId.getClass();
        target.getClass();
        // An existing target of the expected size counts as success: its modification time is
        // refreshed and staging is not checked.
        if (target.isFile()) {
            if (target.length() == size) {
                target.setLastModified(System.currentTimeMillis());
                return true;
            }
        }
        // Round-tripping through UUID throws IllegalArgumentException for a malformed id and
        // yields the canonical lowercase name of the staged file.
        String key = UUID.fromString(stagingId).toString();
        File stagingFile = new File(stagingDir, key);
        // A missing or wrongly sized staged file fails; otherwise the result is whether the rename
        // succeeded.
        if (!stagingFile.isFile() || stagingFile.length() != size) return false;
        return stagingFile.renameTo(target);
    }
}

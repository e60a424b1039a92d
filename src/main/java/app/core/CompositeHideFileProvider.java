/*
 * Presents the stores supplied by sourceFactory as a single store. Each method calls
 * sourceFactory.getStores() once, asks every returned store the same question in iteration order,
 * and combines the answers. Counts and sizes are summed, and lists are concatenated. Folder
 * entries are merged by name, and single-file lookups keep the result with the greatest
 * last-modified time. No state is kept between calls besides the factory, so each call sees
 * whatever stores the factory returns at that moment.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatec.hide.file.HideFile;
import com.valvatec.hide.file.HideFile.FileType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeHideFileProvider implements HideFileStore {

    /**
     * Source of the stores to combine; public but final, so it can be read by callers yet never
     * reassigned after construction.
     */
    public final DatabaseProviderFactory sourceFactory;

    public CompositeHideFileProvider(@NonNull DatabaseProviderFactory databaseFactory) {
        // A null factory makes this check throw, so sourceFactory is non-null for the life of the
        // object.
        Intrinsics.checkNotNullParameter(databaseFactory, "databaseFactory");
        this.sourceFactory = databaseFactory;
    }


    @Override
    public int countHideFiles(@NonNull Context context, @NonNull FileType fileType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        // Starts at 0, so with no stores the total is 0; stores returning 3 and 5 give 8, and an
        // int sum past Integer.MAX_VALUE wraps.
        int result = 0;
        for (HideFileStore2 source : sourceFactory.getStores()) {
            result = result + source.countHideFiles(context, fileType);
        }
        return result;
    }


    @Override
    public int getState(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Adds up each store's getHiddenFileCount, which takes no file type, so the total covers
        // whatever each store counts for the context alone.
        int result = 0;
        for (HideFileStore2 source : sourceFactory.getStores()) {
            result = result + source.getHiddenFileCount(context);
        }
        return result;
    }


    @NonNull
    @Override
    public List<HideFile> listHideFiles(@NonNull Context context, @NonNull FileType fileType, @NonNull String folder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        Intrinsics.checkNotNullParameter(folder, "folder");
        Iterator<HideFileStore2> iterator = sourceFactory.getStores().iterator();
        // Results are appended store by store, so files from the first store come first and the
        // same file reported by two stores appears twice.
        List<HideFile> destination = new ArrayList<>();
        while (iterator.hasNext()) {
             CollectionsKt.addAll(destination, iterator.next().listHideFiles(context, fileType, folder));
        }
        return destination;
    }

    @NonNull
    @Override
    public List<HideFile> listAllHideFiles(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Iterator<HideFileStore2> iterator = sourceFactory.getStores().iterator();
        List<HideFile> destination = new ArrayList<>();
        while (iterator.hasNext()) {
            CollectionsKt.addAll(destination, iterator.next().getAllHideFiles(context));
        }
        return destination;
    }

    @NonNull
    @Override
    public List<HideFile> listHideFilesOfType(@NonNull FileType fileType) {
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        Iterator<HideFileStore2> iterator = sourceFactory.getStores().iterator();
        List<HideFile> destination = new ArrayList<>();
        while (iterator.hasNext()) {
             // The context here comes from FileScanner.instance rather than a parameter, and each
             // store is asked for its getRecycledFiles of the given type.
             CollectionsKt.addAll(destination, iterator.next().getRecycledFiles(FileScanner.instance.getContext(), fileType));
        }
        return destination;
    }


    @Nullable
    @Override
    public HideFile getHideFile(@NonNull Context context, @NonNull FileType fileType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        Iterator<HideFileStore2> iterator = sourceFactory.getStores().iterator();
        List<HideFile> destination = new ArrayList<>();
        while (iterator.hasNext()) {
            HideFile file = iterator.next().findHideFile(context, fileType);
            // Stores that return null are skipped, so only real matches take part in the timestamp
            // comparison below.
            if (file != null) {
                destination.add(file);
            }
        }
        // Pick the file with the largest timestamp; the first one wins on ties.
        Iterator<HideFile> fileIterator = destination.iterator();
        // Reached when no store returned a file, including when there are no stores at all.
        if (!fileIterator.hasNext()) {
            return null;
        }
        HideFile latest = fileIterator.next();
        long latestTime = latest.getLastModified();
        while (fileIterator.hasNext()) {
            HideFile candidate = fileIterator.next();
            long candidateTime = candidate.getLastModified();
            // Strict comparison: for timestamps 10, 30, 30 the second file is chosen and the
            // third, being equal, does not replace it.
            if (latestTime < candidateTime) {
                latest = candidate;
                latestTime = candidateTime;
            }
        }
        return latest;
    }

    @NonNull
    @Override
    public List<Folder> listHideFileInfos(@NonNull Context context, @NonNull FileType fileType, boolean order) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileType, "fileType");

        Iterator<HideFileStore2> iterator = sourceFactory.getStores().iterator();
        List<Folder> destination = new ArrayList<>();
        while (iterator.hasNext()) {
            CollectionsKt.addAll(destination, iterator.next().listFolders(context, fileType, order));
        }
        // Merge entries with the same folder name by summing their sizes.
        Map<String, Folder> map = new HashMap<>();
        for (Folder folder : destination) {
            String realPath = folder.getName();
            // The first Folder seen for a name is kept in the map, and later ones only add to its
            // size; names A:4 and A:6 give one entry A whose size is 10. That entry is the object
            // a store returned, and setSize changes it in place.
            if (map.containsKey(realPath)) {
                Folder v = map.get(realPath);
                // Fails fast if the map holds null for a key it reports as present.
                Intrinsics.checkNotNull(v);
                v.setSize(v.getSize() + folder.getSize());
            } else {
                map.put(realPath, folder);
            }
        }
        // HashMap iteration order applies, so the returned folders are not in store order, and the
        // order flag only affects what each store returns.
        Collection<Folder> values = map.values();
        return CollectionsKt.toList(values);
    }

    @Override
    public int removeHideFile(@NonNull Context context, @NonNull FileType fileType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        int result = 0;
        for (HideFileStore2 source : sourceFactory.getStores()) {
            // Result is the sum of each store's getFileSize for the type, and is 0 when there are
            // no stores.
            result += source.getFileSize(context, fileType);
        }
        return result;
    }

    @Override
    public int removeHideFileNamed(@NonNull Context context, @NonNull FileType fileType, @NonNull String folder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        Intrinsics.checkNotNullParameter(folder, "folder");
        int result = 0;
        for (HideFileStore2 source : sourceFactory.getStores()) {
            // Same summing as above, but each store's getFileSizeByName is given the folder, so
            // only entries for that name contribute.
            result += source.getFileSizeByName(context, fileType, folder);
        }
        return result;
    }

    @Nullable
    @Override
    public HideFile getHideFileNamed(@NonNull Context context, @NonNull FileType fileType, @NonNull String folderPath) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        Intrinsics.checkNotNullParameter(folderPath, "folderPath");
        Iterator<HideFileStore2> iterator = sourceFactory.getStores().iterator();
        List<HideFile> destination = new ArrayList<>();
        while (iterator.hasNext()) {
            HideFile file = iterator.next().findHideFileByName(context, fileType, folderPath);
            if (file != null) {
                // Non-null matches are gathered first so they can be compared by last-modified
                // time below.
                destination.add(file);
            }
        }
        // Pick the file with the largest timestamp; the first one wins on ties.
        Iterator<HideFile> fileIterator = destination.iterator();
        // Returns null when no store found a file under this folder path.
        if (!fileIterator.hasNext()) {
            return null;
        }
        HideFile latest = fileIterator.next();
        long latestTime = latest.getLastModified();
        while (fileIterator.hasNext()) {
            HideFile candidate = fileIterator.next();
            long candidateTime = candidate.getLastModified();
            if (latestTime < candidateTime) {
                latest = candidate;
                latestTime = candidateTime;
            }
        }
        return latest;
    }
}

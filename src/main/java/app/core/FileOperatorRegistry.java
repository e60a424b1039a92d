package app.core;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/**
 * The file operators of the hidden-files storage. New files go through the current one (the V2
 * layout: every file in one flat folder, the folders being names in the database).
 */
public final class FileOperatorRegistry {
    public static final FileOperatorRegistry INSTANCE = new FileOperatorRegistry();

    private final FileOperator operator = new V2FileHandler(new FileNameCreator());

    private FileOperatorRegistry() {
    }

    @NonNull
    public FileOperator getOperator() {
        return operator;
    }

    @NonNull
    public List<FileOperator> getOperators() {
        return Collections.singletonList(operator);
    }
}

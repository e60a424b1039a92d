/*
 * Supplies FileImportView rows to a recycler adapter. Each createView call is handed to the
 * companion factory of FileImportView, which builds the view for the given parent.
 */
package app.core;

import android.view.ViewGroup;

import com.valvatec.xspace.hidefile.mvp.view.FileImportView;

public final class FileImportViewCreator<V extends ItemViewHolder> implements BaseRecycleAdapter.ViewCreator<FileImportView> {
    /**
     * One shared instance, because the class keeps no state; adapters register this object instead
     * of building their own.
     */
    public static final FileImportViewCreator instance = new FileImportViewCreator<>();
    
    public FileImportViewCreator() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public final FileImportView createView(ViewGroup parent) {
        FileImportView.Companion companion = FileImportView.Companion;
        return companion.create(parent);
    }
}

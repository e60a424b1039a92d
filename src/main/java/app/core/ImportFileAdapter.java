package app.core;

import com.valvatec.xspace.hidefile.mvp.view.FileImportView;
import com.valvatec.xspace.hidefile.util.album.AlbumInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@VVvuuuuVvu(bv = {1, 0, 3}, d1 = {"\u0000\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0005\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0019\u0012\u0012\u0010\u0003\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u0004\u00a2\u0006\u0002\u0010\u0007J\b\u0010\n\u001a\u00020\u0006H\u0014R\u001d\u0010\u0003\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u0004\u00a2\u0006\b\n\u0000\u001a\u0004\b\b\u0010\t\u00a8\u0006\u000b"}, d2 = {"Lcom/valvatec/xspace/hidefile/adpter/ImportFileAdapter;", "Lcom/valvatec/xspace/hidefile/adpter/BaseRecycleAdapter;", "Lcom/valvatec/xspace/hidefile/model/BaseDataModel;", "onFolderSelect", "Lkotlin/Function1;", "Lcom/valvatec/xspace/hidefile/util/album/AlbumInfo;", "", "(Lkotlin/jvm/functions/Function1;)V", "getOnFolderSelect", "()Lkotlin/jvm/functions/Function1;", "registerMVP", "app_xspaceRelease"}, k = 1, mv = {1, 4, 0})
public final class ImportFileAdapter extends BaseRecycleAdapter<BaseDataModel> {
    @NotNull
    public final Function1<AlbumInfo, Unit> onFolderSelect;
    
    public ImportFileAdapter(@NotNull
    Function1<? super AlbumInfo, Unit> onFolderSelect) {
        super();
        this.onFolderSelect = (Function1<AlbumInfo, Unit>) onFolderSelect;
    }
    
    @NotNull
    public final Function1<AlbumInfo, Unit> getOnFolderSelect() {
        return onFolderSelect;
    }
    
    @Override
    public void registerMVP() {
        register(AlbumInfo.class, FileImportViewCreator.instance,
                new BaseRecycleAdapter.PresenterCreator<FileImportView, AlbumInfo>() {
            @Override
            @Nullable
            public final BaseViewHolderBinder<FileImportView, AlbumInfo> createPresenter(FileImportView view) {
                Function1<AlbumInfo, Unit> onFolderSelect = ImportFileAdapter.this.getOnFolderSelect();
                return new AlbumFolderPresenter(view, onFolderSelect);
            }
        });
    }
}

/*
 * Fills one album row of a FileImportView from an AlbumInfo with the album name, item count and a
 * thumbnail, and sends clicks on the row to the onFolderSelect callback. The album whose id is
 * "all_file" shows the bundled folder icon. Every other album loads its cover path through Glide,
 * with that icon as placeholder. Each bind call overwrites the row's text, image and click
 * listener.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.valvatec.xspace.R;
import com.valvatec.xspace.hidefile.mvp.view.FileImportView;
import com.valvatec.xspace.hidefile.util.album.AlbumInfo;

public final class AlbumFolderPresenter extends BaseViewHolderBinder<FileImportView, AlbumInfo> {
    @NonNull
    public final Function1<AlbumInfo, Unit> onFolderSelect;

    /**
     * super(view) runs before the null checks, so a null view reaches the base constructor first.
     * The checks then throw before the callback is stored.
     */
    public AlbumFolderPresenter(@NonNull FileImportView view,
                                @NonNull Function1<? super AlbumInfo, Unit> onFolderSelect) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(onFolderSelect, "onFolderSelect");
        // The cast holds because a function that accepts any supertype of AlbumInfo also accepts
        // an AlbumInfo.
        this.onFolderSelect = (Function1<AlbumInfo, Unit>) onFolderSelect;
    }

    @NonNull
    public final Function1<AlbumInfo, Unit> getOnFolderSelect() {
        return onFolderSelect;
    }

    /**
     * Computed once per binder from 43.0F through vuuvVvvVVuvvu.vuVvVuvvvuvuv, and used as both
     * the width and the height of the Glide override.
     */
    public final int imageSize = vuuvVvvVVuvvu.vuVvVuvvvuvuv(43.0F);

    @Override
    @SuppressLint("SetTextI18n")
    public void bind(@NonNull AlbumInfo model) {
        Intrinsics.checkNotNullParameter(model, "model");
        {
            TextView view;
            // If the lookup returns null, the following check throws here instead of failing later
            // inside setText.
            view = (TextView) ((FileImportView) holder).findChildView(R.id.textViewTitle);
            Intrinsics.checkNotNullExpressionValue(view, "view.textViewTitle");
            view.setText(model.getAlbumName());
        }

        {
            TextView view;
            view = (TextView) ((FileImportView) holder).findChildView(R.id.textViewDes);
            Intrinsics.checkNotNullExpressionValue(view, "view.textViewDes");
            // String.valueOf turns the count into text, so a count of 12 is shown as "12".
            view.setText(String.valueOf(model.getCount()));
        }


        // areEqual handles a null album id, which then simply takes the cover-loading branch.
        if (Intrinsics.areEqual((Object) model.getAlbumId(), (Object) "all_file")) {

            {
                RequestBuilder<Drawable> load;
                ImageView view;
                load = Glide.with(((FileImportView) holder).getContext()).load(Integer.valueOf(R.drawable.folder_icon));
                view = (ImageView) ((FileImportView) holder).findChildView(R.id.imageView);
                load.into(view);
            }
        } else {

            {
                RequestBuilder<Drawable> load;
                RequestBuilder<Drawable> override;
                RequestBuilder<Drawable> transformerList;
                ImageView view;
                load = Glide.with(((FileImportView) holder).getContext()).load(model.getCoverPath());
                // Requesting a fixed imageSize by imageSize decode keeps large cover files from
                // being loaded at full resolution.
                override = load.override(imageSize, imageSize);
                // CenterCrop runs first to fill the square, and RoundedCorners then rounds the
                // cropped result. The folder icon is shown until the cover arrives.
                transformerList = override.placeholder(R.drawable.folder_icon).transform(new CenterCrop(), new RoundedCorners(vuuvVvvVVuvvu.vuVvVuvvvuvuv(4.0F)));
                view = (ImageView) ((FileImportView) holder).findChildView(R.id.imageView);
                transformerList.into(view);
            }
        }
        // The listener is replaced on every bind, so a reused row reports the model it was most
        // recently bound to.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                getOnFolderSelect().invoke(model);
            }
        });


    }
}

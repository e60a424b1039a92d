/*
 * View binding for the item_add_file layout. inflate builds the view tree, and bind finds the
 * image and text children by ID. The constructor then stores them with the root, which must be a
 * FolderAddView. The one-argument inflate uses no parent, while the three-argument form can attach
 * the root itself.
 */
package app.core;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvatec.xspace.R;

public final class FolderAddItemBinding implements ViewBinding {

    @NonNull
    public final com.valvatec.xspace.hidefile.mvp.view.FolderAddView folderAddView;

    @NonNull
    public final ImageView moveImage;

    @NonNull
    public final TextView nameText;

    public FolderAddItemBinding(@NonNull com.valvatec.xspace.hidefile.mvp.view.FolderAddView rootView, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.folderAddView = rootView;
        this.moveImage = imageView;
        this.nameText = textView;
    }

    @NonNull
    @Override
    public com.valvatec.xspace.hidefile.mvp.view.FolderAddView getFolderAddView() {
        return folderAddView;
    }

    @NonNull
    public static FolderAddItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FolderAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable2 ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false so that the returned view is the layout's own root,
        // not the parent, and attaches explicitly afterwards. attachToParent true with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_add_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FolderAddItemBinding bind(@NonNull View rootView) {
        String missingId;
        ImageView imageView = rootView.findViewById(R.id.imageViewMove);
        if (imageView != null) {
            TextView textView = rootView.findViewById(R.id.textViewName);
            if (textView != null) {
                // Throws ClassCastException if the layout root is not a FolderAddView.
                return new FolderAddItemBinding((com.valvatec.xspace.hidefile.mvp.view.FolderAddView) rootView, imageView, textView);
            }
            missingId = "textViewName";
        } else {
            missingId = "imageViewMove";
        }
        // Names only the first missing ID found, because imageViewMove is checked before
        // textViewName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

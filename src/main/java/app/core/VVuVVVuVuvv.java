/*
 * Holds direct references to the views of one inflated layout: a root ConstraintLayout, an import
 * bottom container, a RecyclerView, a nested toolbar binding and a ViewStub. The static factories
 * work in a chain: they inflate the layout, optionally attach it to a parent, then look up each
 * child by ID and build the binding. A missing child stops construction with a
 * NullPointerException. The fields are final, so a built instance keeps the same views.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatec.xspace.R;
import com.valvatec.xspace.hidefile.ui.widget.FileImportBottomContainer;

public final class VVuVVVuVuvv implements VVVuuvuVuvv {
    @NonNull
    public final ConstraintLayout vuVvVuvvvuvuv;

    @NonNull
    public final FileImportBottomContainer vVVVVvVvuVvvV;

    @NonNull
    public final RecyclerView vVvVvuuV;

    @NonNull
    public final VuuvvuVuvvuvv vuuVuvvu;

    @NonNull
    public final ViewStub vvVVvvuVvVuV;

    /**
     * Stores the looked-up views as given and does no checks of its own, so callers must pass
     * non-null views as the annotations require.
     */
    public VVuVVVuVuvv(@NonNull ConstraintLayout rootView,
                       @NonNull FileImportBottomContainer importBottomContainer,
                       @NonNull RecyclerView recyclerViewOperation,
                       @NonNull VuuvvuVuvvuvv toolbar,
                       @NonNull ViewStub viewStub) {
        this.vuVvVuvvvuvuv = rootView;
        this.vVVVVvVvuVvvV = importBottomContainer;
        this.vVvVvuuV = recyclerViewOperation;
        this.vuuVuvvu = toolbar;
        this.vvVVvvuVvVuV = viewStub;
    }

    /**
     * Returns the ConstraintLayout that was passed in as the root to the lookup factory.
     */
    @Override
    @NonNull
    public ConstraintLayout vuVvVuvvvuvuv() {
        return vuVvVuvvvuvuv;
    }

    @NonNull
    public static VVuVVVuVuvv vuVvVuvvvuvuv(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches, so the root element's layout params are not
        // resolved against any container.
        return vuVvVuvvvuvuv(inflater, null, false);
    }

    @NonNull
    public static VVuVVVuVuvv vuVvVuvvvuvuv(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching is requested, then adds the root by hand,
        // so the binding wraps the layout's own root and not the parent. The parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_operation_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return vuVvVuvvvuvuv(root);
    }

    @NonNull
    public static VVuVVVuVuvv vuVvVuvvvuvuv(@NonNull View rootView) {
        // Binds the child views; the name of the first missing one ends up in the exception message
        String missingId;
        // Each failed lookup breaks out of this labeled block to the throw below, and reaching the
        // end of the block returns instead, so the throw runs only after a break.
        missingId:
        {
            FileImportBottomContainer importBottomContainer = (FileImportBottomContainer) rootView.findViewById(R.id.importView);
            if (importBottomContainer == null) {
                missingId = "importView";
                break missingId;
            }

            RecyclerView recyclerViewOperation = (RecyclerView) rootView.findViewById(R.id.recyclerViewOperation);
            if (recyclerViewOperation == null) {
                missingId = "recyclerViewOperation";
                break missingId;
            }

            View _toolbar = rootView.findViewById(R.id.toolbar);
            if (_toolbar == null) {
                missingId = "toolbar";
                break missingId;
            }
            // The toolbar view is wrapped by the nested binding's own factory rather than cast
            // directly.
            VuuvvuVuvvuvv toolbar = VuuvvuVuvvuvv.vuVvVuvvvuvuv(_toolbar);

            ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.viewStub);
            if (viewStub == null) {
                missingId = "viewStub";
                break missingId;
            }

            // The cast requires the given root to be a ConstraintLayout, and any other root type
            // throws ClassCastException here.
            return new VVuVVVuVuvv((ConstraintLayout) rootView, importBottomContainer,
                    recyclerViewOperation, toolbar, viewStub);
        }
        // For example, if recyclerViewOperation is absent, the message reads "Missing required
        // view with ID: recyclerViewOperation".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

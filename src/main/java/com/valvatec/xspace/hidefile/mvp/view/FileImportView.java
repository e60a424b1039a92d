/*
 * Provides the album-list row: Companion.create inflates it through vvuVVVvvuuu and returns the
 * root, and findChildView lets ItemViewHolder code find the row's children by id on the row
 * itself.
 */
package com.valvatec.xspace.hidefile.mvp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.ItemViewHolder;
import app.core.vvuVVVvvuuu;

/**
 * A row of the import screen's album list (item_import_file): the album's cover, name and number
 * of files.
 */
public class FileImportView extends LinearLayout implements ItemViewHolder {
    public static final Companion Companion = new Companion();

    public FileImportView(@NonNull Context context) {
        super(context);
    }

    public FileImportView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public <T extends View> T findChildView(int id) {
        return findViewById(id);
    }

    public static final class Companion {
        @NonNull
        public FileImportView create(@NonNull ViewGroup parent) {
            // The parent is passed so the root gets layout params suited to it, while false leaves
            // attaching to the caller, as a RecyclerView adapter needs.
            return vvuVVVvvuuu.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
        }
    }
}

package com.valvatec.xspace.hidefile.mvp.presenter.logic;

import android.view.View;

import com.valvatec.hide.file.HideFile;
import com.valvatec.xspace.hidefile.ui.widget.photoview.CusPhotoView;

import java.util.List;

import app.core.BaseUiView;
import app.core.BottomRecycleUIPresenter;
import app.core.BottomUIPresenter;
import app.core.PreviewContract;
import app.core.vvuvuVuVVvvuv;

/**
 * Presenter of the media preview: sets up its bottom bar (restore and delete in the recycle bin,
 * share, rotate, unhide, move and delete elsewhere) for the file on screen, and turns the photo.
 */
public class PreviewPresenter extends vvuvuVuVVvvuv<PreviewContract.IView> {

    public void setupBottomView(View layoutBottom, String actionType, List<HideFile> selectItemInfoList, BaseUiView uiView) {
        if ("recycle".equals(actionType)) {
            BottomRecycleUIPresenter.INSTANCE.initBottomView(layoutBottom.getContext(), actionType, uiView, layoutBottom, selectItemInfoList);
        } else {
            BottomUIPresenter.INSTANCE.initBottomView(layoutBottom.getContext(), actionType, uiView, layoutBottom, selectItemInfoList);
        }
    }

    /** Turns the shown photo a quarter turn clockwise. */
    public void rotatePhoto(CusPhotoView photoView) {
        photoView.setRotationBy(90f);
    }
}

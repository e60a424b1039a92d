package com.valvatec.xspace.hidefile.mvp.view;

/**
 * A view that a presenter drives.
 */
public interface MvpView {
}

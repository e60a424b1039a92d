/*
 * A search box that inflates its layout into itself and binds the text field and delete icon. Both
 * shorter constructors chain to the three-argument one. Callers read trimmed text, add text
 * watchers and set a delete click handler.
 */
package com.valvatec.xspace.ui;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valvatec.xspace.R;

import app.core.BindView;
import app.core.ViewInjector;

public class CustomeSearchView extends RelativeLayout{
	
	@BindView(R.id.input_edit)
    public EditText inputEdit;
	@BindView(R.id.delete)
	public ImageView deleteView;
    public CustomeSearchView(Context context) {
	    this(context, null);
    }
    public CustomeSearchView(Context context, AttributeSet attrs) {
	    this(context, attrs, 0);
    }
	public void requestInputFocus(){
		inputEdit.requestFocus();
	}
	
    public CustomeSearchView(Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);
	    // Inflating with attachToRoot true adds the views as children of this layout, which must
	    // happen before binding can find their ids.
	    LayoutInflater.from(context).inflate(R.layout.search_layout, this, true);
	    // binds the annotated view fields from the inflated layout
	    ViewInjector.bind(this, this);
    }
    
    public EditText getInputEditView(){
    	return inputEdit;
    }
    public String getInputText() {
    	// Surrounding whitespace is dropped, so "  abc " gives "abc".
    	return inputEdit.getEditableText().toString().trim();
    }
    
    public void setDeleteListener(View.OnClickListener listener) {
    	// A later call replaces this listener, whereas text watchers accumulate.
    	deleteView.setOnClickListener(listener);
    }
    
    public void addInputTextWatcher(TextWatcher watcher) {
    	inputEdit.addTextChangedListener(watcher);
    }
}

/*
 * Base binding for the loading layout: loadWhat is fixed at construction, and the observed-field
 * count goes straight to ViewDataBinding.
 */
package com.example.projectcollection2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_load: the text of the loading dialog.
 */
public abstract class LayoutLoadBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadWhat;

  protected LayoutLoadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView loadWhat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadWhat = loadWhat;
  }
}

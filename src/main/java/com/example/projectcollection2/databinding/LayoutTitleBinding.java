/*
 * Holds the title text view that screens set through TitleBar's binding field, as in
 * binding.tbTitle.binding.title.setText.
 */
package com.example.projectcollection2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_title: the title of TitleBar.
 */
public abstract class LayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected LayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }
}

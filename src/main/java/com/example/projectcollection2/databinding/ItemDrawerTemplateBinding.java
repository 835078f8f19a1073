/*
 * Provides the binding for the item_drawer_template layout, whose one exposed view is the
 * ImageView ivItemImage. Each static factory either inflates the layout or binds an existing view,
 * routing through ViewDataBinding with R.layout.item_drawer_template. Overloads lacking a
 * component fill in DataBindingUtil.getDefaultComponent(). The constructor is protected and the
 * class abstract, so construction comes from subclasses.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.projectcollection2.R;

public abstract class ItemDrawerTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemImage;

  /**
   * Only ivItemImage is added on top of the state ViewDataBinding keeps for the component, root
   * and local field count.
   */
  protected ItemDrawerTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemImage = ivItemImage;
  }

  @NonNull
  public static ItemDrawerTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDrawerTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrawerTemplateBinding>inflateInternal(inflater, R.layout.item_drawer_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawerTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDrawerTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate called with a null root and attachToRoot false.
    return ViewDataBinding.<ItemDrawerTemplateBinding>inflateInternal(inflater, R.layout.item_drawer_template, null, false, component);
  }

  public static ItemDrawerTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawerTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) returns a ViewDataBinding for that layout id, so the cast
    // narrows it to this type.
    return (ItemDrawerTemplateBinding)bind(component, view, R.layout.item_drawer_template);
  }
}

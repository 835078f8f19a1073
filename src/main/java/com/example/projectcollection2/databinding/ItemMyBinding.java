/*
 * Binding type for the item_my layout, whose single exposed view is the ImageView ivImage. Each
 * public static factory defaults the binding component and delegates to a deprecated overload.
 * That overload passes R.layout.item_my to the inflation or binding helper in ViewDataBinding.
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

public abstract class ItemMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Only ivImage is stored locally; the component, root and field count are handed to
   * ViewDataBinding.
   */
  protected ItemMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyBinding>inflateInternal(inflater, R.layout.item_my, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No container is given, so the inflated item_my root is not attached and has no layout params
    // derived from a parent.
    return ViewDataBinding.<ItemMyBinding>inflateInternal(inflater, R.layout.item_my, null, false, component);
  }

  public static ItemMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a ViewDataBinding for the item_my layout id, which this cast narrows.
    return (ItemMyBinding)bind(component, view, R.layout.item_my);
  }
}

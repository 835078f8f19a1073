/*
 * Declares the data binding type for the item_color_picker layout, exposing its vColorPreview view
 * as a typed field. Every inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.item_color_picker. Forms without a component argument pass DataBindingUtil's default
 * component, and the forms that take one are marked deprecated. Being abstract, the class is
 * obtained through those helpers rather than with new.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.projectcollection2.R;

public abstract class ItemColorPickerBinding extends ViewDataBinding {
  @NonNull
  public final View vColorPreview;

  /**
   * The component, root and local field count pass straight to ViewDataBinding; only the preview
   * view reference is kept here.
   */
  protected ItemColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vColorPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vColorPreview = vColorPreview;
  }

  @NonNull
  public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemColorPickerBinding>inflateInternal(inflater, R.layout.item_color_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to resolve the root's layout params against.
    return ViewDataBinding.<ItemColorPickerBinding>inflateInternal(inflater, R.layout.item_color_picker, null, false, component);
  }

  public static ItemColorPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemColorPickerBinding)bind(component, view, R.layout.item_color_picker);
  }
}

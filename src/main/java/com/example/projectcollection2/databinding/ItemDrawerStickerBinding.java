/*
 * Exposes the ivStickerItem ImageView of the item_drawer_sticker layout through a ViewDataBinding
 * subtype. The inflate overloads differ only in whether a parent and a binding component are
 * supplied, and a missing component defaults to DataBindingUtil's default. All paths reach
 * inflateInternal or the superclass bind with the same layout id. The overloads that take a
 * component carry @Deprecated.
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

public abstract class ItemDrawerStickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStickerItem;

  /**
   * Stores the image view once the superclass has taken the component, root and field count.
   */
  protected ItemDrawerStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStickerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStickerItem = ivStickerItem;
  }

  @NonNull
  public static ItemDrawerStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDrawerStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning: root supplies layout params and
    // receives the tree only when attachToRoot is true.
    return ViewDataBinding.<ItemDrawerStickerBinding>inflateInternal(inflater, R.layout.item_drawer_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawerStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDrawerStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDrawerStickerBinding>inflateInternal(inflater, R.layout.item_drawer_sticker, null, false, component);
  }

  public static ItemDrawerStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawerStickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDrawerStickerBinding)bind(component, view, R.layout.item_drawer_sticker);
  }
}

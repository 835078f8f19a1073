/*
 * Binding type for the item_font_small layout, exposing three views: the CardView cardFontItem and
 * the TextViews tvFontName and tvFontPreview. Creation goes through the static inflate and bind
 * methods, which default the binding component through DataBindingUtil and delegate to
 * ViewDataBinding with R.layout.item_font_small. The deprecated overloads are the ones that take
 * an explicit component, and the others call them.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.projectcollection2.R;

public abstract class ItemFontSmallBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardFontItem;

  @NonNull
  public final TextView tvFontName;

  @NonNull
  public final TextView tvFontPreview;

  /**
   * The three view arguments arrive in the same order as the fields, card first, then name, then
   * preview; the rest go to ViewDataBinding.
   */
  protected ItemFontSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardFontItem, TextView tvFontName, TextView tvFontPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFontItem = cardFontItem;
    this.tvFontName = tvFontName;
    this.tvFontPreview = tvFontPreview;
  }

  @NonNull
  public static ItemFontSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFontSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which layout tree is inflated, so every inflate factory here yields an
    // item_font_small tree.
    return ViewDataBinding.<ItemFontSmallBinding>inflateInternal(inflater, R.layout.item_font_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFontSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFontSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFontSmallBinding>inflateInternal(inflater, R.layout.item_font_small, null, false, component);
  }

  public static ItemFontSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFontSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast of the superclass bind result to this binding type.
    return (ItemFontSmallBinding)bind(component, view, R.layout.item_font_small);
  }
}

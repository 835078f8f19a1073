/*
 * Data-binding base for the consent dialog layout: holds its three text views, set once by the
 * constructor, and passes the rest to ViewDataBinding.
 */
package com.example.projectcollection2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dia_agree, the consent dialog: its text and the agree / disagree buttons.
 */
public abstract class DiaAgreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreeUn;

  @NonNull
  public final TextView tvText;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; DiaAgreeBindingImpl passes 0.
   */
  protected DiaAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAgree, TextView tvAgreeUn, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvAgreeUn = tvAgreeUn;
    this.tvText = tvText;
  }
}

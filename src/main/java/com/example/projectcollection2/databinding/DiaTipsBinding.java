/*
 * Base binding for the tips dialog that MyDialog.openTipsDialog fills: tvTips takes the message,
 * and tvAgree takes the button text and the click handler. Both are fixed at construction.
 */
package com.example.projectcollection2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dia_tips: a message and one button.
 */
public abstract class DiaTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvTips;

  protected DiaTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAgree, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvTips = tvTips;
  }
}

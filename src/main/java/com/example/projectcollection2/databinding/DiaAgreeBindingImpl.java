/*
 * Looks up tv_agree, tv_agree_un and tv_text under root by id and passes them, with no observed
 * fields, to DiaAgreeBinding.
 */
package com.example.projectcollection2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.example.projectcollection2.R;

public class DiaAgreeBindingImpl extends DiaAgreeBinding {
  public DiaAgreeBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.tv_agree), root.findViewById(R.id.tv_agree_un), root.findViewById(R.id.tv_text));
  }
}

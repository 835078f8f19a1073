/*
 * Passes the tv_font_preview view, looked up under root, to ItemFontBinding with no observed
 * fields.
 */
package com.example.projectcollection2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.example.projectcollection2.R;

public class ItemFontBindingImpl extends ItemFontBinding {
  public ItemFontBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.tv_font_preview));
  }
}

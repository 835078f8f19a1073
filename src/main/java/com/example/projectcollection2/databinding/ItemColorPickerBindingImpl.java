/*
 * Supplies ItemColorPickerBinding with the v_color_preview view found under root, and zero
 * observed fields.
 */
package com.example.projectcollection2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.example.projectcollection2.R;

public class ItemColorPickerBindingImpl extends ItemColorPickerBinding {
  public ItemColorPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.v_color_preview));
  }
}

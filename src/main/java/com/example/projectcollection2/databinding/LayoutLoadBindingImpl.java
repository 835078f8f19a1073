/*
 * Finds loadWhat under root by id and passes it to LayoutLoadBinding with zero observed fields.
 */
package com.example.projectcollection2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.example.projectcollection2.R;

public class LayoutLoadBindingImpl extends LayoutLoadBinding {
  public LayoutLoadBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.loadWhat));
  }
}

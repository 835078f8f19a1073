/*
 * Wraps the fragment_page_2 view tree in an immutable holder with typed access to its root
 * LinearLayout and the RecyclerView found by rv_template_list. Either inflate overload builds the
 * tree and passes it to bind, or bind is called on a tree inflated elsewhere. bind performs the
 * single id lookup and refuses to create an instance if it fails.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.projectcollection2.R;

public final class FragmentPage2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTemplateList;

  private FragmentPage2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTemplateList) {
    this.rootView = rootView;
    this.rvTemplateList = rvTemplateList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater derive layout params, but attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_page_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPage2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to one error path, which names the missing id in
    // the exception.
    missingId: {
      id = R.id.rv_template_list;
      RecyclerView rvTemplateList = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplateList == null) {
        break missingId;
      }

      return new FragmentPage2Binding((LinearLayout) rootView, rvTemplateList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

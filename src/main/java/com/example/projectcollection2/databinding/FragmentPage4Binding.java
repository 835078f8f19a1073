/*
 * Holds the root LinearLayout and the rv_border_list RecyclerView of the fragment_page_4 layout as
 * final fields. Inflating runs through the three-argument inflate, which creates the tree and
 * calls bind. bind looks up the RecyclerView under the given root and throws if it is not there,
 * so a constructed instance always has both views.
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

public final class FragmentPage4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBorderList;

  private FragmentPage4Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBorderList) {
    this.rootView = rootView;
    this.rvBorderList = rvBorderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPage4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView attaches only when attachToParent is true, and that
    // case requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_page_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPage4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_border_list;
      // findChildViewById searches below rootView for the id and yields null when nothing matches.
      RecyclerView rvBorderList = ViewBindings.findChildViewById(rootView, id);
      if (rvBorderList == null) {
        break missingId;
      }

      return new FragmentPage4Binding((LinearLayout) rootView, rvBorderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

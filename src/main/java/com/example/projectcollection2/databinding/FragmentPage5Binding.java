/*
 * Binds the fragment_page_5 layout to an object that exposes its root LinearLayout and the
 * RecyclerView with id rv_font_list. The single-argument inflate defers to the three-argument form
 * with no parent. That form inflates and calls bind, and bind resolves the list or throws
 * NullPointerException naming the absent id.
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

public final class FragmentPage5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFontList;

  private FragmentPage5Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFontList) {
    this.rootView = rootView;
    this.rvFontList = rvFontList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPage5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching stays under this method's control through
    // addView below.
    View root = inflater.inflate(R.layout.fragment_page_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPage5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_font_list;
      RecyclerView rvFontList = ViewBindings.findChildViewById(rootView, id);
      if (rvFontList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; getRoot returns that same
      // object.
      return new FragmentPage5Binding((LinearLayout) rootView, rvFontList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_page_1 layout to four typed child views under a LinearLayout root. inflate
 * inflates without attaching, adds the root to the parent only on request, and passes it to bind.
 * bind looks up the ids in field order and throws a NullPointerException naming the first one not
 * found. Unlike the other layouts, there is no field for the root beyond the one returned by
 * getRoot.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.projectcollection2.R;

/**
 * All five references are final and set once, so a binding always points at one inflated view
 * tree.
 */
public final class FragmentPage1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreSticker;

  @NonNull
  public final TextView moreTemplate;

  @NonNull
  public final RecyclerView rvStickers;

  @NonNull
  public final RecyclerView rvTemplates;

  /**
   * Parameter order matches both the lookup order in bind and the order of the field declarations.
   */
  private FragmentPage1Binding(@NonNull LinearLayout rootView, @NonNull TextView moreSticker,
      @NonNull TextView moreTemplate, @NonNull RecyclerView rvStickers,
      @NonNull RecyclerView rvTemplates) {
    this.rootView = rootView;
    this.moreSticker = moreSticker;
    this.moreTemplate = moreTemplate;
    this.rvStickers = rvStickers;
    this.rvTemplates = rvTemplates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout parameters are not resolved against any container.
   */
  @NonNull
  public static FragmentPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is added to it separately so that bind
    // receives the root itself.
    View root = inflater.inflate(R.layout.fragment_page_1, parent, false);
    // Calling with true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPage1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any failed lookup leaves id set to the id that was not found, which is then
    // reported after the block.
    missingId: {
      // These two ids use camel case while the RecyclerView ids use underscores; the lookup uses
      // whatever name the layout declares, so both styles work.
      id = R.id.moreSticker;
      TextView moreSticker = ViewBindings.findChildViewById(rootView, id);
      if (moreSticker == null) {
        break missingId;
      }

      id = R.id.moreTemplate;
      TextView moreTemplate = ViewBindings.findChildViewById(rootView, id);
      if (moreTemplate == null) {
        break missingId;
      }

      id = R.id.rv_stickers;
      RecyclerView rvStickers = ViewBindings.findChildViewById(rootView, id);
      if (rvStickers == null) {
        break missingId;
      }

      id = R.id.rv_templates;
      RecyclerView rvTemplates = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplates == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root is cast to LinearLayout, so a root of
      // another type throws ClassCastException here.
      return new FragmentPage1Binding((LinearLayout) rootView, moreSticker, moreTemplate,
          rvStickers, rvTemplates);
    }
    // Reports only the first missing id in the order moreSticker, moreTemplate, rv_stickers,
    // rv_templates.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_sticker_editing layout, holding 35 typed view references under a
 * RelativeLayout root. inflate inflates the layout without attaching it, adds the root to the
 * parent only when attachToParent is true, and then calls bind. bind walks 34 required child ids
 * in the same order as the constructor parameters, stopping at the first one not found and
 * throwing a NullPointerException that names it. The main field is the root itself and needs no
 * lookup. Every field is final and non-null once construction succeeds.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.projectcollection2.R;
import com.example.projectcollection2.view.TitleBar;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances are built only through inflate or bind, so a binding object exists only when every
 * required view was found.
 */
public final class ActivityStickerEditingBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as main, so both refer to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view found under the matching id in bind, e.g. clean comes from
   * R.id.clean and must be a TextView there.
   */
  @NonNull
  public final TextView clean;

  /**
   * The four cv fields are CardView references, bound from the cv_border_drawer, cv_font_drawer,
   * cv_sticker_drawer and cv_template_drawer ids.
   */
  @NonNull
  public final CardView cvBorderDrawer;

  @NonNull
  public final CardView cvFontDrawer;

  @NonNull
  public final CardView cvStickerDrawer;

  @NonNull
  public final CardView cvTemplateDrawer;

  @NonNull
  public final TextView download;

  /**
   * Both fl fields are FrameLayout references, bound from fl_preview_container and
   * fl_sticker_container.
   */
  @NonNull
  public final FrameLayout flPreviewContainer;

  @NonNull
  public final FrameLayout flStickerContainer;

  /**
   * The ten iv fields from here to ivTemplatePreview are all ImageView references, each bound from
   * the matching iv_ id.
   */
  @NonNull
  public final ImageView ivBorderOverlay;

  @NonNull
  public final ImageView ivCloseBorder;

  @NonNull
  public final ImageView ivCloseFont;

  @NonNull
  public final ImageView ivCloseSticker;

  @NonNull
  public final ImageView ivCloseTemplate;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ImageView ivScaleDown;

  @NonNull
  public final ImageView ivScaleUp;

  @NonNull
  public final ImageView ivTemplatePreview;

  /**
   * The six ll fields are LinearLayout references bound from the matching ll_ ids.
   */
  @NonNull
  public final LinearLayout llActionButtons;

  @NonNull
  public final LinearLayout llBottomOptions;

  @NonNull
  public final LinearLayout llColorOptions;

  @NonNull
  public final LinearLayout llColorPicker;

  @NonNull
  public final LinearLayout llStickerToolbar;

  @NonNull
  public final LinearLayout llTextContainer;

  /**
   * Not looked up; bind sets it to the root cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * The four rv fields are RecyclerView references bound from the matching rv_ ids.
   */
  @NonNull
  public final RecyclerView rvBorderSelector;

  @NonNull
  public final RecyclerView rvFontSelector;

  @NonNull
  public final RecyclerView rvStickerSelector;

  @NonNull
  public final RecyclerView rvTemplateSelector;

  @NonNull
  public final TitleBar tbTitle;

  /**
   * A Material TabLayout bound from tl_sticker_categories; the layout must hold a TabLayout there
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TabLayout tlStickerCategories;

  /**
   * Despite the tv prefix, this field and the three after it are typed LinearLayout, so the layout
   * must declare LinearLayout views under these ids and callers get LinearLayout methods, not
   * TextView ones.
   */
  @NonNull
  public final LinearLayout tvBorderOption;

  @NonNull
  public final LinearLayout tvStickerOption;

  @NonNull
  public final LinearLayout tvTemplateOption;

  @NonNull
  public final LinearLayout tvTextOption;

  /**
   * Parameters follow the same order as the lookups and the fields; bind passes them positionally,
   * so reordering one side without the other would swap views of the same type silently.
   */
  private ActivityStickerEditingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clean, @NonNull CardView cvBorderDrawer,
      @NonNull CardView cvFontDrawer, @NonNull CardView cvStickerDrawer,
      @NonNull CardView cvTemplateDrawer, @NonNull TextView download,
      @NonNull FrameLayout flPreviewContainer, @NonNull FrameLayout flStickerContainer,
      @NonNull ImageView ivBorderOverlay, @NonNull ImageView ivCloseBorder,
      @NonNull ImageView ivCloseFont, @NonNull ImageView ivCloseSticker,
      @NonNull ImageView ivCloseTemplate, @NonNull ImageView ivDelete, @NonNull ImageView ivRotate,
      @NonNull ImageView ivScaleDown, @NonNull ImageView ivScaleUp,
      @NonNull ImageView ivTemplatePreview, @NonNull LinearLayout llActionButtons,
      @NonNull LinearLayout llBottomOptions, @NonNull LinearLayout llColorOptions,
      @NonNull LinearLayout llColorPicker, @NonNull LinearLayout llStickerToolbar,
      @NonNull LinearLayout llTextContainer, @NonNull RelativeLayout main,
      @NonNull RecyclerView rvBorderSelector, @NonNull RecyclerView rvFontSelector,
      @NonNull RecyclerView rvStickerSelector, @NonNull RecyclerView rvTemplateSelector,
      @NonNull TitleBar tbTitle, @NonNull TabLayout tlStickerCategories,
      @NonNull LinearLayout tvBorderOption, @NonNull LinearLayout tvStickerOption,
      @NonNull LinearLayout tvTemplateOption, @NonNull LinearLayout tvTextOption) {
    this.rootView = rootView;
    this.clean = clean;
    this.cvBorderDrawer = cvBorderDrawer;
    this.cvFontDrawer = cvFontDrawer;
    this.cvStickerDrawer = cvStickerDrawer;
    this.cvTemplateDrawer = cvTemplateDrawer;
    this.download = download;
    this.flPreviewContainer = flPreviewContainer;
    this.flStickerContainer = flStickerContainer;
    this.ivBorderOverlay = ivBorderOverlay;
    this.ivCloseBorder = ivCloseBorder;
    this.ivCloseFont = ivCloseFont;
    this.ivCloseSticker = ivCloseSticker;
    this.ivCloseTemplate = ivCloseTemplate;
    this.ivDelete = ivDelete;
    this.ivRotate = ivRotate;
    this.ivScaleDown = ivScaleDown;
    this.ivScaleUp = ivScaleUp;
    this.ivTemplatePreview = ivTemplatePreview;
    this.llActionButtons = llActionButtons;
    this.llBottomOptions = llBottomOptions;
    this.llColorOptions = llColorOptions;
    this.llColorPicker = llColorPicker;
    this.llStickerToolbar = llStickerToolbar;
    this.llTextContainer = llTextContainer;
    this.main = main;
    this.rvBorderSelector = rvBorderSelector;
    this.rvFontSelector = rvFontSelector;
    this.rvStickerSelector = rvStickerSelector;
    this.rvTemplateSelector = rvTemplateSelector;
    this.tbTitle = tbTitle;
    this.tlStickerCategories = tlStickerCategories;
    this.tvBorderOption = tvBorderOption;
    this.tvStickerOption = tvStickerOption;
    this.tvTemplateOption = tvTemplateOption;
    this.tvTextOption = tvTextOption;
  }

  /**
   * The returned view is the root that bind received, whether it came from inflate or from the
   * caller.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root's layout parameters are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityStickerEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityStickerEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; adding to it is done below so that
    // the root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.activity_sticker_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView and casts the result to the field's type, so a view of the
   * wrong type throws ClassCastException at that assignment, while a missing one leads to the
   * NullPointerException at the end.
   */
  @NonNull
  public static ActivityStickerEditingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All 34 checks share this block: any null result breaks out, leaving id set to the id that
    // failed, and the later lookups are skipped.
    missingId: {
      // Lookups run alphabetically by field name, so when several ids are absent only the first in
      // this order is reported, e.g. clean before download.
      id = R.id.clean;
      TextView clean = ViewBindings.findChildViewById(rootView, id);
      if (clean == null) {
        break missingId;
      }

      id = R.id.cv_border_drawer;
      CardView cvBorderDrawer = ViewBindings.findChildViewById(rootView, id);
      if (cvBorderDrawer == null) {
        break missingId;
      }

      id = R.id.cv_font_drawer;
      CardView cvFontDrawer = ViewBindings.findChildViewById(rootView, id);
      if (cvFontDrawer == null) {
        break missingId;
      }

      id = R.id.cv_sticker_drawer;
      CardView cvStickerDrawer = ViewBindings.findChildViewById(rootView, id);
      if (cvStickerDrawer == null) {
        break missingId;
      }

      id = R.id.cv_template_drawer;
      CardView cvTemplateDrawer = ViewBindings.findChildViewById(rootView, id);
      if (cvTemplateDrawer == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.fl_preview_container;
      FrameLayout flPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPreviewContainer == null) {
        break missingId;
      }

      id = R.id.fl_sticker_container;
      FrameLayout flStickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flStickerContainer == null) {
        break missingId;
      }

      id = R.id.iv_border_overlay;
      ImageView ivBorderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivBorderOverlay == null) {
        break missingId;
      }

      id = R.id.iv_close_border;
      ImageView ivCloseBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBorder == null) {
        break missingId;
      }

      id = R.id.iv_close_font;
      ImageView ivCloseFont = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFont == null) {
        break missingId;
      }

      id = R.id.iv_close_sticker;
      ImageView ivCloseSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSticker == null) {
        break missingId;
      }

      id = R.id.iv_close_template;
      ImageView ivCloseTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTemplate == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.iv_scale_down;
      ImageView ivScaleDown = ViewBindings.findChildViewById(rootView, id);
      if (ivScaleDown == null) {
        break missingId;
      }

      id = R.id.iv_scale_up;
      ImageView ivScaleUp = ViewBindings.findChildViewById(rootView, id);
      if (ivScaleUp == null) {
        break missingId;
      }

      id = R.id.iv_template_preview;
      ImageView ivTemplatePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplatePreview == null) {
        break missingId;
      }

      id = R.id.ll_action_buttons;
      LinearLayout llActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (llActionButtons == null) {
        break missingId;
      }

      id = R.id.ll_bottom_options;
      LinearLayout llBottomOptions = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOptions == null) {
        break missingId;
      }

      id = R.id.ll_color_options;
      LinearLayout llColorOptions = ViewBindings.findChildViewById(rootView, id);
      if (llColorOptions == null) {
        break missingId;
      }

      id = R.id.ll_color_picker;
      LinearLayout llColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (llColorPicker == null) {
        break missingId;
      }

      id = R.id.ll_sticker_toolbar;
      LinearLayout llStickerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llStickerToolbar == null) {
        break missingId;
      }

      id = R.id.ll_text_container;
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      // No id check for main; the root is cast directly, so a root of another type throws
      // ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rv_border_selector;
      RecyclerView rvBorderSelector = ViewBindings.findChildViewById(rootView, id);
      if (rvBorderSelector == null) {
        break missingId;
      }

      id = R.id.rv_font_selector;
      RecyclerView rvFontSelector = ViewBindings.findChildViewById(rootView, id);
      if (rvFontSelector == null) {
        break missingId;
      }

      id = R.id.rv_sticker_selector;
      RecyclerView rvStickerSelector = ViewBindings.findChildViewById(rootView, id);
      if (rvStickerSelector == null) {
        break missingId;
      }

      id = R.id.rv_template_selector;
      RecyclerView rvTemplateSelector = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplateSelector == null) {
        break missingId;
      }

      // TitleBar is a view class of this app; only its type is checked here, by the cast at this
      // assignment.
      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tl_sticker_categories;
      TabLayout tlStickerCategories = ViewBindings.findChildViewById(rootView, id);
      if (tlStickerCategories == null) {
        break missingId;
      }

      // Checked as a LinearLayout, matching the field type, even though the name begins with tv.
      id = R.id.tv_border_option;
      LinearLayout tvBorderOption = ViewBindings.findChildViewById(rootView, id);
      if (tvBorderOption == null) {
        break missingId;
      }

      id = R.id.tv_sticker_option;
      LinearLayout tvStickerOption = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerOption == null) {
        break missingId;
      }

      id = R.id.tv_template_option;
      LinearLayout tvTemplateOption = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateOption == null) {
        break missingId;
      }

      id = R.id.tv_text_option;
      LinearLayout tvTextOption = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOption == null) {
        break missingId;
      }

      // Reached only after all 34 lookups returned non-null views, so the object is never built
      // with a missing view.
      return new ActivityStickerEditingBinding((RelativeLayout) rootView, clean, cvBorderDrawer,
          cvFontDrawer, cvStickerDrawer, cvTemplateDrawer, download, flPreviewContainer,
          flStickerContainer, ivBorderOverlay, ivCloseBorder, ivCloseFont, ivCloseSticker,
          ivCloseTemplate, ivDelete, ivRotate, ivScaleDown, ivScaleUp, ivTemplatePreview,
          llActionButtons, llBottomOptions, llColorOptions, llColorPicker, llStickerToolbar,
          llTextContainer, main, rvBorderSelector, rvFontSelector, rvStickerSelector,
          rvTemplateSelector, tbTitle, tlStickerCategories, tvBorderOption, tvStickerOption,
          tvTemplateOption, tvTextOption);
    }
    // Converts the failing numeric id to its resource name, so the message names the view, e.g.
    // the tv_text_option entry if that was the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

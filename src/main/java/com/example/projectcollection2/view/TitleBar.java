/*
 * Builds the screens' header by inflating layout_title into itself, exposing the binding so
 * callers set the title text, and adding a left image or right text on request. setStatesBarParams
 * pushes the content below a transparent status bar. leftImg and rightText stay null until their
 * add method runs, and no click handling is set here, so callers attach listeners afterwards.
 */
package com.example.projectcollection2.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.LayoutTitleBinding;
import com.example.projectcollection2.tools.AppUtils;

/**
 * Title bar of the screens (layout_title): a centred title, and on demand a back image on the
 * left and a text on the right.
 */
public class TitleBar extends FrameLayout {
    /**
     * Public so activities and tests read and write binding.title directly.
     */
    public LayoutTitleBinding binding;
    public ImageView leftImg;
    public TextView rightText;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this FrameLayout makes the inflated layout its child in the same step.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_title, this, true);
    }

    /** Room above the bar for the transparent status bar. */
    public void setStatesBarParams(Activity activity) {
        // The top padding is set to the status bar height, so repeated calls replace rather than
        // add to it.
        setPadding(0, AppUtils.getStatusBarHeight(activity), 0, 0);
    }

    /**
     * Each call adds another image and repoints leftImg to it; the cast below needs layout_title's
     * root to be a FrameLayout.
     */
    public void addDefaultLeftBack(int drawable) {
        leftImg = new ImageView(getContext());
        leftImg.setImageResource(drawable);
        // A 48 dp square, pinned to the start edge and vertically centred.
        int size = AppUtils.dpToPx(48);
        ((FrameLayout) binding.getRoot()).addView(leftImg, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
    }

    public void addDefaultRightText(String text, int color) {
        rightText = new TextView(getContext());
        rightText.setText(text);
        rightText.setTextColor(AppUtils.getColor(color));
        // The size is in sp, the unit TextView.setTextSize(float) uses.
        rightText.setTextSize(16);
        rightText.setPadding(AppUtils.dpToPx(16), 0, AppUtils.dpToPx(16), 0);
        // Full bar height with centred gravity keeps the text vertically centred, while the layout
        // gravity pins it to the end edge.
        rightText.setGravity(Gravity.CENTER);
        ((FrameLayout) binding.getRoot()).addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }
}

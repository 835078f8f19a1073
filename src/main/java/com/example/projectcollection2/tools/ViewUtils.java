/*
 * Inflates a data-binding layout without a parent and returns its binding for the caller to
 * attach.
 */
package com.example.projectcollection2.tools;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class ViewUtils {

    /** Inflates a data-binding layout, unattached, and returns its binding. */
    public static ViewDataBinding getViewBinding(Context context, int layout) {
        // With a null parent the root element's layout_ attributes are not applied, so the view
        // takes whatever params it is given when added.
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
    }
}

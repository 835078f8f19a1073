/*
 * Creates the page's binding in onCreateView by reading T from the subclass's generic superclass
 * and calling that class's static inflate. It then runs init from onViewCreated, once binding is
 * set.
 */
package com.example.projectcollection2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.example.projectcollection2.tools.LogUtils;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 * Each page extends this with its own view-binding class as T; the binding is created by
 * reflection, as in BaseActivity.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    protected T binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Works only when the direct superclass is BaseFragment<SomeBinding>; a deeper
            // subclass or a raw type throws, and the catch below turns that into no view.
            Class<T> cls = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            Method method = cls.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            binding = (T) method.invoke(null, inflater, container, false);
        } catch (Exception e) {
            LogUtils.e(e.toString());
            // With a null view the fragment never gets onViewCreated, so init is skipped and
            // binding stays null.
            return null;
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /** initialization */
    protected abstract void init();
}

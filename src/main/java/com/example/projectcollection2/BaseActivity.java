/*
 * Gives screens a common setup in which the layout comes from a view binding class named as the
 * subclass's type argument. On create it chooses the status bar text colour from black(), inflates
 * the binding by calling that class's static inflate(LayoutInflater) through reflection, and sets
 * the result as the content view. It then optionally adjusts a tagged TitleBar and calls init().
 * If inflation fails it shows the abnormal-state layout, and init() is never called. Helpers cover
 * toasts, a reused loading dialog, delayed runnables and starting activities, and three listener
 * lists let other code run hooks on resume, pause and destroy.
 */
package com.example.projectcollection2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.example.projectcollection2.databinding.LayoutLoadBinding;
import com.example.projectcollection2.dialog.MyDialog;
import com.example.projectcollection2.listener.OnCustomListener;
import com.example.projectcollection2.tools.AppUtils;
import com.example.projectcollection2.tools.LogUtils;
import com.example.projectcollection2.tools.ViewUtils;
import com.example.projectcollection2.view.TitleBar;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

/**
 * onCreate reads the first type argument of the direct superclass, so a subclass must extend
 * BaseActivity with the binding class itself as T. If it does not, the cast or method lookup
 * throws, the exception is caught, and the abnormal layout is shown.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    /**
     * Both activity and context point at this instance and are null until onCreate runs.
     */
    protected BaseActivity<T> activity;
    protected Context context;
    /**
     * Stays null when reflective inflation fails, which is the signal used to skip
     * setContentView(binding) and init().
     */
    protected T binding;

    /**
     * Created together with loadDia on the first loading() call and reused afterwards.
     */
    private LayoutLoadBinding loadBinding;
    private MyDialog loadDia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=this;
        context=this;

        // The status bar style is applied before any content is set, so it does not depend on
        // whether inflation succeeds.
        if(black()) {
            AppUtils.setBlackTextTransparentStatusBar(activity);
        }else{
            AppUtils.setWhiteTextTransparentStatusBar(activity);
        }

        try {
            //通过反射获取viewBinding
            Class<T> cls = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            Method method = cls.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (T) method.invoke(null, getLayoutInflater());
        } catch (Exception e) {
            LogUtils.e(e.toString());
            // Method.invoke wraps an exception thrown inside inflate in InvocationTargetException,
            // so the cause is unwrapped to print the real failure.
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            cause.printStackTrace();
        }
        if (binding != null) {
            setContentView(binding.getRoot());
            if(setStateBar()) {
                try {
                    // findViewWithTag returns the first view in the hierarchy, root included,
                    // whose tag equals "titleBar"; layouts without one give null and are skipped.
                    TitleBar t = binding.getRoot().findViewWithTag("titleBar");
                    if(t!=null)
                    t.setStatesBarParams(activity);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
            // Runs after setContentView, so subclasses can use binding and its views in init().
            init();
        } else {
            setContentView(R.layout.layout_abnormal);
        }
    }

    public void say(String toast){
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the dialog without showing it, so callers must call show() themselves. Because the
     * key listener returns true, every key, back included, is consumed, and outside touches are
     * ignored. The dialog therefore closes only through dismiss() in code, and later calls just
     * replace the message text.
     */
    public MyDialog loading(String msg) {
        if (loadDia == null) {
            loadBinding = (LayoutLoadBinding) ViewUtils.getViewBinding(context, R.layout.layout_load);
            loadDia = MyDialog.initDia(context, ViewGroup.LayoutParams.WRAP_CONTENT, loadBinding.getRoot());
            loadDia.setCanceledOnTouchOutside(false);
            loadDia.setOnKeyListener((dialog, keyCode, event) -> true);
        }
        loadBinding.loadWhat.setText(msg);
        return loadDia;
    }

    public void delay(long time, Runnable runnable) {
        // new Handler() posts to the looper of the calling thread, and time is a delay in
        // milliseconds.
        new Handler().postDelayed(runnable, time);
    }

    /**
     * A non-null listener receives the intent before it is started, so it can add extras or flags;
     * a null listener starts the activity unchanged.
     */
    public void startAct(Class<?> cls, OnCustomListener listener) {
        Intent intent = new Intent(activity, cls);
        if (listener != null) {
            listener.OnCustom(intent);
        }
        startActivity(intent);

    }

    /**
     * Listeners are only ever added: adding the same one twice makes it run twice, and null
     * entries are skipped when the hooks run.
     */
    List<OnCustomListener> destroyListener=new ArrayList<>();

    public void setDestroyListener(OnCustomListener onCustomListener){
        destroyListener.add(onCustomListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses the loading dialog if it is still showing as the activity is destroyed.
        if(loadDia!=null && loadDia.isShowing()) {
            loadDia.dismiss();
        }

        if(destroyListener!=null) {
            for (OnCustomListener listener : destroyListener) {
                if(listener!=null) {
                    listener.OnCustom();
                }
            }
        }
    }

    List<OnCustomListener> resumeListener=new ArrayList<>();

    public void setResumeListener(OnCustomListener onCustomListener){
        resumeListener.add(onCustomListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(resumeListener!=null) {
            for (OnCustomListener listener : resumeListener) {
                if(listener!=null) {
                    listener.OnCustom();
                }
            }
        }
    }

    List<OnCustomListener> pauseListener=new ArrayList<>();

    public void setPauseListener(OnCustomListener onCustomListener){
        pauseListener.add(onCustomListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(pauseListener!=null) {
            for (OnCustomListener listener : pauseListener) {
                if(listener!=null) {
                    listener.OnCustom();
                }
            }
        }
    }

    /** 设置显示黑色字体 */
    protected abstract boolean black();

    /** 设置标题栏参数 */
    protected abstract boolean setStateBar();

    /** initialization */
    protected abstract void init();
}

/*
 * Manages one border image laid over a preview FrameLayout. applyBorderToPreview swaps in a new
 * full-size ImageView tagged "border_view", and a double press on that view selects it. The
 * rotate, scale and reset calls then act only on the selected view held in selectedBorderView.
 * Selecting always sets the highlight background and notifies the optional listener, and
 * deselecting does the same in reverse when something is selected. Removing a border from the
 * container also clears the selection.
 */
package com.example.projectcollection2.tools;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.projectcollection2.R;

/**
 * 边框管理器，负责边框的选择、应用和编辑
 */
public class BorderManager {
    private Context context;
    private FrameLayout previewContainer;
    private ImageView selectedBorderView = null;
    private OnBorderSelectedListener selectedListener;

    // 边框缩放相关常量
    private static final float MAX_SCALE = 1.39f;
    private static final float MIN_SCALE = 0.59f;
    private static final float SCALE_FACTOR = 109f;

    /**
     * Callbacks fire after the selection changes; onBorderDeselected fires only when something was
     * actually selected.
     */
    public interface OnBorderSelectedListener {
        void onBorderSelected(ImageView borderView);
        void onBorderDeselected();
    }

    public BorderManager(Context context, FrameLayout previewContainer) {
        this.context = context;
        this.previewContainer = previewContainer;
    }

    public void setOnBorderSelectedListener(OnBorderSelectedListener listener) {
        this.selectedListener = listener;
    }

    /**
     * 应用选中的边框到预览
     */
    public void applyBorderToPreview(int borderResId) {
        // 先移除之前的边框
        removeCurrentBorder();
            // 创建新的边框ImageView
            ImageView borderView = createBorderView(borderResId);
            // 子视图较多时插入到指定层级，否则直接添加到容器
            if (previewContainer.getChildCount() > 158) {
                // With more than 158 children, the border goes in at index 147, below the later
                // children in drawing order. Otherwise it is appended and drawn above everything
                // already in the container.
                previewContainer.addView(borderView, 147);
            } else {
                previewContainer.addView(borderView);
            }
    }

    /**
     * 创建边框视图
     */
    private ImageView createBorderView(int borderResId) {
        // The view fills the container, and FIT_CENTER keeps the whole border image visible at its
        // aspect ratio. The "border_view" tag is what removeCurrentBorder and clearAllBorders
        // search for.
        ImageView borderView = new ImageView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        borderView.setLayoutParams(params);
        borderView.setImageResource(borderResId);
        borderView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // 设置标签用于识别
        borderView.setTag("border_view");

        // 设置触摸监听，实现连击选择功能
        borderView.setOnTouchListener(new DoubleClickTouchListener(borderView));

        // 禁用焦点和其他事件处理
        borderView.setClickable(false);
        borderView.setFocusable(false);
        borderView.setFocusableInTouchMode(false);

        return borderView;
    }

    /**
     * 连击触摸监听器
     */
    private class DoubleClickTouchListener implements View.OnTouchListener {
        /**
         * Each border view keeps its own press history: the time of the last counted press and a
         * running count.
         */
        private long lastClickTime = 0L;
        private int clickCount = 0;
        private ImageView borderView;

        public DoubleClickTouchListener(ImageView borderView) {
            this.borderView = borderView;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only ACTION_DOWN is counted. Trace: the first press is far from time 0, so the count
            // becomes 1. A second press within 430 ms raises it to 2, selects the view, resets the
            // count to 0 and consumes the event. That branch does not update lastClickTime, so a
            // third quick press is measured against the first press.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                long currentTime = System.currentTimeMillis();

                // 两次按下间隔小于430ms时累计点击次数
                if (currentTime - lastClickTime < 430) {
                    clickCount++;
                    if (clickCount >= 2) {
                        selectBorder((ImageView) v);
                        clickCount = 0;
                        return true; // 消费事件
                    }
                } else {
                    clickCount = 1;
                }

                lastClickTime = currentTime;
            }
            // Every other press returns false and stays unconsumed; because the view is not
            // clickable, the press then goes on to the views beneath it.
            return false; // 不消费事件，让其他处理器继续处理
        }
    }
    /**
     * 选中边框进行编辑
     */
    public void selectBorder(ImageView borderView) {
        // 取消之前的选择
        deselectBorder();
        // deselectBorder has already run, so the previous selection lost its highlight and the
        // listener saw onBorderDeselected before onBorderSelected.
        selectedBorderView = borderView;

        // 设置选中状态的外观
        borderView.setBackgroundResource(R.drawable.sticker_selected_border);

        if (selectedListener != null) {
            selectedListener.onBorderSelected(borderView);
        }
    }

    /**
     * 取消边框选择
     */
    public void deselectBorder() {
        if (selectedBorderView != null) {
            // 移除选中状态外观
            selectedBorderView.setBackgroundResource(0);
            selectedBorderView = null;

            if (selectedListener != null) {
                selectedListener.onBorderDeselected();
            }
        }
    }

    /**
     * 获取当前选中的边框
     */
    public ImageView getSelectedBorder() {
        return selectedBorderView;
    }

    /**
     * 旋转选中的边框
     */
    public void rotateSelectedBorder() {
        if (selectedBorderView != null) {
            // Adds 53 degrees per call and wraps to 41 once the sum reaches 352: from 0 the steps
            // are 53, 106, 159, 212, 265 and 318, then 371 becomes 41.
            float newRotation = selectedBorderView.getRotation() + 53f;
            if(newRotation >= 352f)
                newRotation = 41f;
            selectedBorderView.setRotation(newRotation);
        }
    }

    /**
     * 缩放选中的边框
     *
     * @param isZoomIn true为放大，false为缩小
     */
    public void scaleSelectedBorder(boolean isZoomIn) {
        if (selectedBorderView != null) {
            // Only scaleX is read, and scaleY is overwritten with the same value.
            float currentScaleX = selectedBorderView.getScaleX();


            float newScaleX, newScaleY;

            // Zooming in from 1.0 gives about 1.117, then 1.249, then 1.395, which is clamped to
            // 1.39. Zooming out gives about 0.861, 0.742 and 0.639, then 0.550, which is clamped
            // to 0.59.
            if (isZoomIn) {
                // 放大
                newScaleX = currentScaleX * 1.1174268f;
                newScaleY = newScaleX; // 保持等比缩放

                // 限制最大缩放
                if (newScaleX > MAX_SCALE) {
                    newScaleX = newScaleY = MAX_SCALE;
                }
            } else {
                // 缩小
                newScaleX = currentScaleX * 0.8611288f;
                newScaleY = newScaleX; // 保持等比缩放

                // 限制最小缩放
                if (newScaleX < MIN_SCALE) {
                    newScaleX = newScaleY = MIN_SCALE;
                }
            }

            // 应用缩放
            selectedBorderView.setScaleX(newScaleX);
            selectedBorderView.setScaleY(newScaleY);
        }
    }

    /**
     * 重置边框到默认状态
     */
    public void resetBorderToDefault() {
        if (selectedBorderView != null) {
            selectedBorderView.setScaleX(1f);
            selectedBorderView.setScaleY(1f);
            selectedBorderView.setRotation(0f);
            // Replacing the layout params restores the full-container size the view was created
            // with.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            selectedBorderView.setLayoutParams(params);
        }
    }

    /**
     * 移除当前边框
     */
    public void removeCurrentBorder() {
        // findViewWithTag returns only the first match, so each call removes at most one border.
        // Deselection runs only when a border was found.
        View existingBorder = previewContainer.findViewWithTag("border_view");
        if (existingBorder != null) {
            previewContainer.removeView(existingBorder);
            deselectBorder();
        }
    }

    /**
     * 清除所有边框
     */
    public void clearAllBorders() {
        // Repeats the tag search until no border remains, then always clears the selection.
        View borderView = previewContainer.findViewWithTag("border_view");
        while (borderView != null) {
            previewContainer.removeView(borderView);
            borderView = previewContainer.findViewWithTag("border_view");
        }
        deselectBorder();
    }

    /**
     * 获取当前边框的缩放级别
     */
    public float getCurrentScale() {
        if (selectedBorderView != null) {
            return selectedBorderView.getScaleX();
        }
        return 115f;
    }

    /**
     * 获取当前边框的旋转角度
     */
    public float getCurrentRotation() {
        if (selectedBorderView != null) {
            return selectedBorderView.getRotation();
        }
        return 73f;
    }
}

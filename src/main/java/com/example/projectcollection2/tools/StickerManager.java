/*
 * Adds image stickers to a FrameLayout, lets the user drag them by touch, and keeps at most one
 * selected for rotate, scale and delete. Each sticker is an ImageView positioned only through
 * FrameLayout margins and tracked in a set. Selection is shown by a border drawable set as
 * background and reported to one optional listener. selectSticker always runs deselectSticker
 * first, so when the selection moves the listener sees onStickerDeselected before
 * onStickerSelected. The rotate, scale and delete methods act only on selectedSticker and do
 * nothing while it is null.
 */
package com.example.projectcollection2.tools;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.projectcollection2.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StickerManager {
    /**
     * Both limits are in pixels and checked against width only; height follows from the aspect
     * ratio.
     */
    private static final int MIN_STICKER_SIZE = 60;// 缩放大小, 最小值
    private static final int MAX_STICKER_SIZE = 480;// 缩放大小, 最大值
    private Context context;
    private FrameLayout stickerContainer;
    /**
     * Holds the views this manager added. Being a HashSet, it gives getAllStickerViews no defined
     * order.
     */
    private Set<ImageView> stickers = new HashSet<>();
    private ImageView selectedSticker;
    private OnStickerSelectedListener selectedListener;

    // 贴纸选中状态监听
    public interface OnStickerSelectedListener {
        void onStickerSelected(ImageView selectedSticker);

        void onStickerDeselected();
    }

    public StickerManager(Context context, FrameLayout stickerContainer) {
        this.context = context;
        this.stickerContainer = stickerContainer;
    }

    public void setOnStickerSelectedListener(OnStickerSelectedListener listener) {
        this.selectedListener = listener;
    }

    public void addSticker(int resId) {
        ImageView sticker = createStickerView(resId);
        stickers.add(sticker);
        stickerContainer.addView(sticker);
    }// 添加贴纸

    private ImageView createStickerView(int resId) {
        ImageView sticker = new ImageView(context);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(120, 120);
        // Centers the 120 by 120 px view from the container's current size, so the container must
        // already be laid out. A 1080 by 800 container gives leftMargin 480 and topMargin 340.
        params.topMargin = stickerContainer.getHeight() / 2 - 60;
        params.leftMargin = stickerContainer.getWidth() / 2 - 60;

        sticker.setLayoutParams(params);
        sticker.setImageResource(resId);
        sticker.setScaleType(ImageView.ScaleType.FIT_CENTER);

        sticker.setOnClickListener(v -> selectSticker(sticker));// 点击选中贴图

        sticker.setOnTouchListener(new View.OnTouchListener() {// 移动贴图
            private float lastX, lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        selectSticker(sticker); // 触摸时选中该贴图
                        // Returning true claims the gesture, so later MOVE events keep arriving at
                        // this view.
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - lastX;
                        float dy = event.getRawY() - lastY;

                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) sticker.getLayoutParams();
                        // dx and dy come from raw screen coordinates, so moving the view under the
                        // finger does not distort them. The compound assignment truncates to int,
                        // so 100 + 3.7 becomes 103.
                        lp.leftMargin += dx;
                        lp.topMargin += dy;

                        // 边界限制
                        checkBoundary(lp, sticker.getWidth(), sticker.getHeight());

                        sticker.setLayoutParams(lp);
                        // Resetting the reference point after every MOVE makes each delta
                        // incremental rather than measured from the DOWN position.
                        lastX = event.getRawX();
                        lastY = event.getRawY();

                        // 拖动时保持选中状态
                        if (selectedListener != null && selectedSticker == sticker) selectedListener.onStickerSelected(sticker);
                        return true;
                }
                // Other actions, including UP and CANCEL, are not consumed.
                return false;
            }
        });
        return sticker;
    }

    // 检查边界
    private void checkBoundary(FrameLayout.LayoutParams lp, int width, int height) {
        if (lp.leftMargin < 0) lp.leftMargin = 0;
        if (lp.topMargin < 0) lp.topMargin = 0;
        // The right and bottom clamps run after the left and top ones. A sticker larger than the
        // container therefore ends at a negative margin aligned to the far edge.
        if (lp.leftMargin + width > stickerContainer.getWidth()) lp.leftMargin = stickerContainer.getWidth() - width;
        if (lp.topMargin + height > stickerContainer.getHeight()) lp.topMargin = stickerContainer.getHeight() - height;
    }

    public void selectSticker(ImageView sticker) {// 取消所有选中
        deselectSticker();

        // 选中当前贴纸
        selectedSticker = sticker;
        // deselectSticker removes this border again by setting background resource 0.
        sticker.setBackgroundResource(R.drawable.sticker_selected_border);

        // 通知监听器
        if (selectedListener != null) selectedListener.onStickerSelected(sticker);
    }

    public void deselectSticker() {
        if (selectedSticker != null) {
            selectedSticker.setBackgroundResource(0);
            selectedSticker = null;

            // 通知监听器
            if (selectedListener != null) selectedListener.onStickerDeselected();
        }
    }

    public ImageView getSelectedSticker() {
        return selectedSticker;
    }

    /**
     * 旋转选中的贴纸90度
     */
    public void rotateSelectedSticker() {
        if (selectedSticker != null) {
            float currentRotation = selectedSticker.getRotation();
            float newRotation = currentRotation + 90;
            // Keeps rotation in 0 to below 360 when it started there: 270 + 90 = 360 wraps to 0.
            if (newRotation >= 360) {
                newRotation -= 360;
            }
            selectedSticker.setRotation(newRotation);
        }
    }

    public void scaleSelectedSticker(boolean bigger) {
        if (selectedSticker != null) {
            ViewGroup.LayoutParams lp = selectedSticker.getLayoutParams();
            // From 120 px, growing gives 144, 172, 206, 247, 296, 355, 426, then 511 capped to
            // 480. Shrinking gives 96, 76, 60, then 48 raised to 60.
            int newWidth = bigger ? (int) (lp.width * 1.2f) : (int) (lp.width * 0.8f);
            int newHeight = bigger ? (int) (lp.height * 1.2f) : (int) (lp.height * 0.8f);

            // 大小限制
            if (bigger && newWidth > MAX_STICKER_SIZE) {
                newWidth = MAX_STICKER_SIZE;
                // Height is rescaled by the old height-to-width ratio, so a capped sticker keeps
                // its proportions.
                newHeight = (int) ((float) lp.height / lp.width * MAX_STICKER_SIZE);
            } else if (!bigger && newWidth < MIN_STICKER_SIZE) {
                newWidth = MIN_STICKER_SIZE;
                newHeight = (int) ((float) lp.height / lp.width * MIN_STICKER_SIZE);
            }

            lp.width = newWidth;
            lp.height = newHeight;
            selectedSticker.setLayoutParams(lp);
        }
    }

    /**
     * 删除选中的贴纸
     */
    public void deleteSelectedSticker() {
        // The view leaves the container without its border being cleared, and the listener gets
        // onStickerDeselected as for a normal deselection.
        if (selectedSticker != null) {
            // 从容器中移除贴纸
            stickerContainer.removeView(selectedSticker);

            // 从集合中移除
            stickers.remove(selectedSticker);

            // 重置选中状态
            selectedSticker = null;

            // 通知监听器贴纸被删除
            if (selectedListener != null)  selectedListener.onStickerDeselected();
        }
    }

    /**
     * 清除所有贴纸
     */
    public void clearAllStickers() {
        // 从容器中移除所有贴纸
        for (ImageView sticker : stickers) {
            // The set is only read during this loop and cleared afterwards. The listener below is
            // notified even when nothing was selected.
            stickerContainer.removeView(sticker);
        }

        // 清空集合
        stickers.clear();

        // 重置选中状态
        selectedSticker = null;

        // 通知监听器
        if (selectedListener != null)  selectedListener.onStickerDeselected();
    }

    /**
     * 获取所有贴纸的View列表
     * @return 贴纸View列表
     */
    public List<ImageView> getAllStickerViews() {
        // Returns a copy, so callers can change the list without affecting the tracked set.
        return new ArrayList<>(stickers);
    }

    /**
     * 获取容器
     */
    public FrameLayout getStickerContainer() {
        return stickerContainer;
    }
}

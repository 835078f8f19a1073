/*
 * Positions a toolbar held in a RelativeLayout just under a selected sticker by setting its top
 * and left margins. The screen positions of the sticker, root view and sticker container are
 * converted to coordinates relative to the root. The toolbar is then centred under the sticker and
 * clamped to the root and container edges. Any exception in that path falls back to
 * positionToolbarCenterBelowPreview, which centres the toolbar below the content view or near the
 * bottom of the root.
 */
package com.example.projectcollection2.tools;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * 工具栏定位助手 - 将工具栏放在贴纸下方
 */
public class ToolbarPositionHelper {

    /**
     * 根据贴纸的位置，将工具栏放置在贴纸下方
     * @param toolbar 工具栏视图
     * @param selectedSticker 选中的贴纸视图
     * @param rootView 根视图
     * @param stickerContainer 贴纸容器
     */
    public static void positionToolbarBelowSticker(LinearLayout toolbar,
                                                   ImageView selectedSticker,
                                                   View rootView,
                                                   FrameLayout stickerContainer) {
        try {
            // 获取贴纸的屏幕位置
            int[] location = new int[2];
            selectedSticker.getLocationOnScreen(location);

            // 获取根视图的屏幕位置
            int[] rootLocation = new int[2];
            // Subtracting the root's screen position turns the sticker's screen position into
            // root-relative coordinates, matching the margins set below.
            rootView.getLocationOnScreen(rootLocation);

            // 计算相对位置
            int stickerX = location[0] - rootLocation[0];
            int stickerY = location[1] - rootLocation[1];

            // 获取工具栏的布局参数
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();

            // 确保工具栏位于贴纸下方
            int toolbarYPosition = stickerY + selectedSticker.getHeight() + 20;

            // 保持水平居中，但确保不超出屏幕边界
            int leftPos = stickerX + (selectedSticker.getWidth() - toolbar.getWidth()) / 2;
            // Centred under the sticker, then clamped to 20 px from each root edge. A sticker at x
            // 100 that is 200 wide, with a 400 wide toolbar, gives 100 + (200 - 400) / 2 = 0,
            // raised to 20.
            if (leftPos < 20) leftPos = 20; // 确保左边至少有20px边距
            if (leftPos + toolbar.getWidth() > rootView.getWidth() - 20) {
                leftPos = rootView.getWidth() - toolbar.getWidth() - 20; // 确保右边至少有20px边距
            }

            // 获取预览区域的边界
            int[] containerLocation = new int[2];
            stickerContainer.getLocationOnScreen(containerLocation);

            int containerLeft = containerLocation[0] - rootLocation[0];
            int containerBottom = containerLocation[1] - rootLocation[1] + stickerContainer.getHeight();

            // 1. 确保不超出预览区域的右边界
            int maxRight = containerLeft + stickerContainer.getWidth();
            // This container check runs after the root-edge checks, so it wins when both apply,
            // leaving 10 px inside the container's right edge.
            if (leftPos + toolbar.getWidth() > maxRight) {
                leftPos = maxRight - toolbar.getWidth() - 10;
            }

            // 2. 低于预览区域底部时，放在预览区域下方紧邻处
            if (toolbarYPosition > containerBottom) {
                // A toolbar that would start below the container is pulled up to 10 px under the
                // container's bottom edge. No other vertical limit is applied.
                toolbarYPosition = containerBottom + 10;
            }

            // 设置新的位置
            params.topMargin = toolbarYPosition;
            params.leftMargin = leftPos;
            toolbar.setLayoutParams(params);

        } catch (Exception e) {
            // Any failure, such as toolbar params that are not RelativeLayout params, falls back
            // to the centred placement.
            e.printStackTrace();
            positionToolbarCenterBelowPreview(toolbar, rootView);
        }
    }

    /**
     * 将工具栏水平居中放在预览区域下方
     */
    public static void positionToolbarCenterBelowPreview(LinearLayout toolbar, View rootView) {
        try {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();

            // 找到预览容器
            View preview = findPreviewContainer(rootView);
            if (preview != null) {
                // 设置工具栏在预览下方
                params.topMargin = preview.getBottom() + 20;
                // preview.getBottom is measured relative to the preview's own parent, not to the
                // root.
                params.leftMargin = (rootView.getWidth() - toolbar.getWidth()) / 2;
            } else {
                // 如果找不到预览容器，放在屏幕中下方
                params.topMargin = rootView.getHeight() - toolbar.getHeight() - 180;
                params.leftMargin = (rootView.getWidth() - toolbar.getWidth()) / 2;
            }

            toolbar.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查找预览容器视图
     */
    private static View findPreviewContainer(View rootView) {
        // 尝试通过ID获取，增加空指针保护
        if (rootView.findViewById(android.R.id.content) != null) {
            // Returns the view with id android.R.id.content found under rootView, or null when
            // rootView has none.
            return rootView.findViewById(android.R.id.content);
        }
        // 如果找不到，返回null
        return null;
    }
}

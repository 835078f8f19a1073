/*
 * Gates entry to MainActivity behind a slider. init shows one of ten images at random and watches
 * the seek bar. Releasing the bar at its maximum starts MainActivity and closes this screen; any
 * other release sets it back to zero.
 */
package com.example.projectcollection2.activity;

import android.widget.SeekBar;

import com.example.projectcollection2.ADActivity;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivityCaptchaBinding;

import java.util.Random;

/**
 * Slider check before the app: the slider pushed to its end opens MainActivity; let go earlier,
 * it goes back to the start.
 */
public class CaptchaActivity extends ADActivity<ActivityCaptchaBinding> {
    /**
     * The index drawn in init spans this whole array, so an image added here joins the draw.
     */
    static Integer[] captcha_image = {R.mipmap.captcha_1, R.mipmap.captcha_2, R.mipmap.captcha_3, R.mipmap.captcha_4, R.mipmap.captcha_5,
            R.mipmap.captcha_6, R.mipmap.captcha_7, R.mipmap.captcha_8, R.mipmap.captcha_9, R.mipmap.captcha_10};

    @Override
    protected void init() {
        binding.tbTitle.binding.title.setText("请拖动滑块完成验证");
        // nextInt(10) gives 0 to 9; a draw of 3 shows captcha_4.
        binding.ivImage.setImageResource(captcha_image[new Random().nextInt(captcha_image.length)]);
        binding.sbMove.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the exact maximum counts: with max 100, letting go at 99 resets to 0, and
                // letting go at 100 passes.
                if (seekBar.getProgress() == seekBar.getMax()) {
                    start(MainActivity.class, null);
                    // finish drops this screen, so back from MainActivity does not return to the
                    // slider.
                    finish();
                } else {
                    seekBar.setProgress(0);
                }
            }
        });
    }

    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }
}

// Stand-in for WaveformSeekBar of the unserved waveformSeekBar library, written from the app's
// callers (audio player layout, AudioPlayerScreen): draws the sample bars, those before the
// progress (0-100) in the progress colour, and a touch sets the progress and reports it.
package com.masoudss.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws bars in fixed orange and light grey and reads no style attributes from the layout, unlike
 * the library view, whose wave colours, bar width and gaps can be set through its XML attributes.
 */
public class WaveformSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] sample = new int[0];
    private float progress;
    private SeekBarOnProgressChanged onProgressChanged;

    public WaveformSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSample(int[] sample) {
        this.sample = sample;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public SeekBarOnProgressChanged getOnProgressChanged() {
        return onProgressChanged;
    }

    public void setOnProgressChanged(SeekBarOnProgressChanged onProgressChanged) {
        this.onProgressChanged = onProgressChanged;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int max = 1;
        for (int value : sample) {
            max = Math.max(max, value);
        }
        float step = (float) getWidth() / Math.max(1, sample.length);
        for (int i = 0; i < sample.length; i++) {
            paint.setColor(i * 100f < progress * sample.length ? 0xFFFF9800 : Color.LTGRAY);
            float height = Math.max(2f, getHeight() * sample[i] / (float) max);
            float top = (getHeight() - height) / 2;
            canvas.drawRect(i * step, top, i * step + step * 0.6f, top + height, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        setProgress(Math.max(0f, Math.min(100f, event.getX() * 100 / Math.max(1, getWidth()))));
        if (onProgressChanged != null) {
            onProgressChanged.onProgressChanged(this, progress, true);
        }
        return true;
    }
}

/*
 * Draws a bar in R.color.red from the left edge, whose width is the last level as a share of
 * 32767.
 */
package com.zalnobex.soundrecorder.ui.fragments.record;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.zalnobex.soundrecorder.R;

/**
 * A bar whose width follows the input level, from 0 to MediaRecorder's largest amplitude.
 */
public class AudioLevelView extends View {
    private static final int MAX_AMPLITUDE = 32767;
    private final Paint paint = new Paint();
    private int level;

    public AudioLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.red));
    }

    public void setLevel(int amplitude) {
        // Values above 32767 are capped. For example, amplitude 16384 on a 400 px wide view draws
        // about 200 px, and 40000 draws the full width.
        level = Math.min(amplitude, MAX_AMPLITUDE);
        // Asks for a redraw, which runs onDraw with the new level.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth() * (float) level / MAX_AMPLITUDE, getHeight(), paint);
    }
}

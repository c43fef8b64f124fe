/*
 * A SeekBar that paints a row of coloured bands behind its normal track and thumb. Each
 * IndexValuePair supplies a colour resource id in index and a width percentage in value. Bands are
 * laid end to end from the left, and the base SeekBar drawing goes on top of them.
 */
package com.telrelix.tmt.SmartHealth.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.ui.widget.IndexValuePair;

import java.util.ArrayList;

public class TraceView extends AppCompatSeekBar {

    public ArrayList<IndexValuePair> progressItems;

    public TraceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TraceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TraceView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (progressItems != null && !progressItems.isEmpty()) {
            int mRight = this.getWidth();
            int mBottom = this.getHeight();
            int mLastProgressX = 0;
            int thumbOffset = getThumbOffset();
            // Values 30, 50 and 20 on a 200px width give bands at 0–60, 60–160 and 160–200.
            for (int i = 0; i < progressItems.size(); i++) {
                IndexValuePair progressItem = progressItems.get(i);
                Paint progressPaint = new Paint();

                // index is passed to getColor as a colour resource id.
                progressPaint.setColor(getResources().getColor(progressItem.index));
                // each item's value is a percentage of the full width
                int progressX = (int) (progressItem.value * mRight / 100.0F) + mLastProgressX;

                // prevent difference start and end trace for total trace = 100%
                if (i == progressItems.size() - 1 && progressX != mRight) {
                    progressX = mRight;
                }
                Rect r = new Rect();
                // Bands are inset top and bottom by half the thumb offset.
                r.set(mLastProgressX, thumbOffset / 2, progressX, mBottom - thumbOffset / 2);
                canvas.drawRect(r, progressPaint);
                mLastProgressX = progressX;
            }
        }
        // Drawn after the bands, so the track and thumb cover them.
        super.onDraw(canvas);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setProgressItem(ArrayList<IndexValuePair> progressItems) {
        // Keeps the caller's list itself; its contents are read again on each draw.
        this.progressItems = progressItems;
    }
}

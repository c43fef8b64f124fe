/*
 * Draws a circular gauge: a grey track over a fixed angle, a coloured arc for progress out of max,
 * a dotted inner ring, a large centre value string and an optional caption under the gap. The
 * constructor reads styleable attributes into public fields and builds the paints. onMeasure sizes
 * the view and stores the arc rectangles and caption offset. onDraw reads all of these each frame.
 * Every setter, and onRestoreInstanceState, writes a field, then rebuilds the paints through
 * initPaints and redraws.
 */
package com.telrelix.tmt.SmartHealth.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.telrelix.tmt.CDGMyMove.R;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import app.util2.AppUtils;

public class ArcProgressStep extends View {

    /**
     * Resolved once in the constructor; grey is the dotted ring colour and the default unfinished
     * colour, black the default text colour.
     */
    public final int greyColor;
    public final int blackColor;
    public final float defaultBottomTextSize;
    public final float defaultStrokeWidth;
    /**
     * 100dp, returned as both suggested minimums, so onMeasure falls back to it when the measure
     * spec leaves the size open.
     */
    public final int minSize;

    // customizable attributes
    public int finishedStrokeColor;
    public int unfinishedStrokeColor;
    public int textColor;
    public float textSize;
    public float arcAngle;
    /**
     * Starts at 0 until the constructor calls setMax; setMax ignores values of zero or below.
     */
    public int max;
    public float strokeWidth;
    public int bottomTextColor;

    /**
     * Distance from the view's bottom up to the arc ends; set in onMeasure and read when placing
     * the caption.
     */
    public float bottomTextOffset;
    public float bottomTextSize;

    public Paint textPaint;
    public Paint arcPaint;
    public Paint dashPaint;
    /**
     * Both rectangles are recomputed in every onMeasure and only read in onDraw.
     */
    public RectF arcBounds = new RectF();
    public RectF dashBounds = new RectF();

    /**
     * The constructor overwrites this 18sp value with 40sp before it is used as the fallback text
     * size.
     */
    public float defaultTextSize = AppUtils.sp2px(getResources(), 18.0F);

    public String bottomText;
    public String value;
    public int progress = 0;

    public ArcProgressStep(Context context) {
        this(context, null);
    }

    public ArcProgressStep(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attribute defaults: white finished arc, grey track, black text, 40sp value text, 10sp
     * caption, 4dp stroke, 288° arc, max 100, progress 0.
     */
    public ArcProgressStep(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultTextSize = AppUtils.sp2px(getResources(), 40.0F);
        defaultBottomTextSize = AppUtils.sp2px(getResources(), 10.0F);
        defaultStrokeWidth = AppUtils.dp2px(getResources(), 4.0F);
        minSize = (int) AppUtils.dp2px(getResources(), 100.0F);
        greyColor = ContextCompat.getColor(getContext(), R.color.grey_cfcfcf);
        blackColor = getContext().getColor(R.color.color_black);

        // attributes are read by their index in the ArcProgressBar styleable
        final TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ArcProgressBar, defStyleAttr, 0);
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        finishedStrokeColor = attributes.getColor(4, -1);
        unfinishedStrokeColor = attributes.getColor(10, greyColor);
        textColor = attributes.getColor(8, blackColor);
        textSize = attributes.getDimension(9, defaultTextSize);
        arcAngle = attributes.getFloat(0, 288f);
        bottomTextColor = attributes.getInt(2, blackColor);
        // Max is set before progress because setProgress clamps to getMax(); with max still 0, any
        // positive progress would be cut to 0.
        setMax(attributes.getInt(5, 100));
        setProgress(attributes.getInt(6, 0));
        strokeWidth = attributes.getDimension(7, defaultStrokeWidth);

        bottomTextSize = attributes.getDimension(3, defaultBottomTextSize);
        bottomText = attributes.getString(1);
        // A missing or empty value attribute shows "0".
        this.value = TextUtils.isEmpty(attributes.getString(11)) ? "0" : attributes.getString(11);
        attributes.recycle();
        // Paints are built last, so they pick up the attribute values read above.
        initPaints();
    }

    /**
     * Creates new Paint objects from the current fields, so a changed size or colour takes effect
     * only after this runs.
     */
    public void initPaints() {
        textPaint = new TextPaint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sarabun_regular));
        textPaint.setAntiAlias(true);

        arcPaint = new Paint();
        // This colour is replaced in onDraw before each arc is drawn.
        arcPaint.setColor(greyColor);
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

        dashPaint = new Paint();
        dashPaint.setColor(greyColor);
        dashPaint.setAntiAlias(true);
        dashPaint.setStrokeWidth(4.5f);
        // Dashes 2px long with 12px gaps; with round caps and a 4.5px stroke they show as a row of
        // dots.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{2, 12}, 0));
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public float getArcAngle() {
        return arcAngle;
    }

    public String getBottomText() {
        return bottomText;
    }

    public int getBottomTextColor() {
        return bottomTextColor;
    }

    public float getBottomTextSize() {
        return bottomTextSize;
    }

    public int getFinishedStrokeColor() {
        return finishedStrokeColor;
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    public int getSuggestedMinimumHeight() {
        return minSize;
    }

    @Override
    public int getSuggestedMinimumWidth() {
        return minSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getUnfinishedStrokeColor() {
        return unfinishedStrokeColor;
    }

    public String getValue() {
        return value;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // drawArc measures degrees clockwise from 3 o'clock, so 270 is straight up. Subtracting
        // half the arc centres it on the top. For 288°: start 126°, end 414° (54°), leaving a 72°
        // gap centred at the bottom.
        float radius = 270 - arcAngle / 2;
        float startAngle = radius;
        // Finished fraction times the arc; progress 50 of max 100 on 288° gives a 144° sweep.
        float arcSweep = (float) progress / getMax() * arcAngle;
        float finishedStartAngle = startAngle;

        // With zero progress the sweep is 0, and the finished arc's start moves to 0.01°.
        if (progress == 0)
            finishedStartAngle = 0.01f;

        // The full track is drawn first so the finished arc paints over it from the same start
        // angle.
        arcPaint.setColor(unfinishedStrokeColor);
        canvas.drawArc(arcBounds, startAngle, arcAngle, false, arcPaint);
        arcPaint.setColor(finishedStrokeColor);
        canvas.drawArc(arcBounds, finishedStartAngle, arcSweep, false, arcPaint);

        dashPaint.setColor(greyColor);
        canvas.drawArc(dashBounds, startAngle, arcAngle, false, dashPaint);

        String text = getValue();
        if (!TextUtils.isEmpty(text)) {
            textPaint.setColor(textColor);
            textPaint.setTextSize(textSize);
            textPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sarabun_bold));
            // ascent is negative, so this sum is usually negative. Dividing by 2.1 rather than 2
            // puts the baseline a little above true centre: height 200 and sum -30 give 230/2.1 ≈
            // 109.5 instead of 115.
            float textHeight = textPaint.descent() + textPaint.ascent();
            float textBaseline = (getHeight() - textHeight) / 2.1f;

            canvas.drawText(text, (getWidth() - textPaint.measureText(text)) / 2.0f, textBaseline, textPaint);

        }

        // Recomputed here only when the stored offset is 0, using the same formula as onMeasure.
        if (bottomTextOffset == 0)
            bottomTextOffset = (getWidth() / 2f) * (float) (1f - Math.cos((360 - arcAngle) / 2 / 180 * Math.PI));
        // bottom text
        if (!TextUtils.isEmpty(getBottomText())) {
            textPaint.setTextSize(bottomTextSize);
            textPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sarabun_regular));
            textPaint.setColor(bottomTextColor);
            float textHeight = textPaint.descent() + textPaint.ascent();
            // Raises the caption by the arc-end offset so it sits in the gap between the arc's two
            // ends.
            float textBaseline = getHeight() - bottomTextOffset - textHeight;
            canvas.drawText(getBottomText(), (getWidth() - textPaint.measureText(getBottomText())) / 2.0f, textBaseline, textPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps minSize unless the spec caps it lower or requires an exact size.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        int width = getMeasuredWidth();

        final float halfWidth = strokeWidth / 2f;
        // Insetting by half the stroke keeps the stroke inside the view. Width and height are used
        // separately, so a non-square view draws an oval.
        arcBounds.set(halfWidth, halfWidth,
                width - halfWidth, getMeasuredHeight() - halfWidth);

        // Inset is strokeWidth/0.65 ≈ 1.54×stroke (4px gives about 6.15px against 2px), so the
        // dotted ring sits inside the progress arc.
        final float halfHeight = strokeWidth / 0.65f;
        dashBounds.set(halfHeight, halfHeight,
                width - halfHeight, getMeasuredHeight() - halfHeight);
        // Radius × (1 − cos of half the gap) is how far the arc ends sit above the circle's
        // bottom. For 288° and width 200: 100 × (1 − cos 36°) ≈ 19.1px.
        bottomTextOffset = (width / 2f) * (float) (1f - Math.cos((360 - arcAngle) / 2 / 180 * Math.PI));

    }


    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle from onSaveInstanceState is unpacked, and its keys must match the ones
        // written there.
        if (state instanceof Bundle) {
            final Bundle bundle = (Bundle) state;

            strokeWidth = bundle.getFloat("stroke_width");
            bottomTextSize = bundle.getFloat("bottom_text_size");
            bottomText = bundle.getString("bottom_text");

            textSize = bundle.getFloat("text_size");
            textColor = bundle.getInt("text_color");
            arcAngle = bundle.getFloat("arc_angle");

            // Max is restored before progress so the clamp uses the saved max.
            setMax(bundle.getInt("max"));
            setProgress(bundle.getInt("progress"));
            finishedStrokeColor = bundle.getInt("finished_stroke_color");
            unfinishedStrokeColor = bundle.getInt("unfinished_stroke_color");

            this.value = bundle.getString("value");
            this.bottomTextColor = bundle.getInt("bottom_text_color");
            // Rebuilds the paints so the restored sizes and colours apply.
            initPaints();

            // The View's own state was nested under this key when saved.
            super.onRestoreInstanceState(bundle.getParcelable("saved_instance"));
        } else
            super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("saved_instance", super.onSaveInstanceState());
        bundle.putFloat("stroke_width", getStrokeWidth());
        bundle.putFloat("bottom_text_size", getBottomTextSize());
        bundle.putString("bottom_text", getBottomText());
        bundle.putFloat("text_size", getTextSize());
        bundle.putInt("text_color", getTextColor());
        bundle.putInt("progress", getProgress());
        bundle.putInt("max", getMax());
        bundle.putInt("finished_stroke_color", getFinishedStrokeColor());
        bundle.putInt("unfinished_stroke_color", getUnfinishedStrokeColor());
        bundle.putFloat("arc_angle", getArcAngle());
        bundle.putString("value", getValue());
        bundle.putInt("bottom_text_color", getBottomTextColor());
        return bundle;
    }


    /**
     * Each setter follows the same steps: store, initPaints, then super.invalidate. Calling super
     * directly skips this class's invalidate override, which would run initPaints a second time.
     */
    public void setArcAngle(float angle) {
        arcAngle = angle;
        initPaints();
        super.invalidate();
    }

    public void setBottomText(String text) {
        this.bottomText = text;
        initPaints();
        super.invalidate();
    }

    public void setBottomTextColor(int color) {
        this.bottomTextColor = color;
        initPaints();
        super.invalidate();
    }

    public void setBottomTextSize(float textSize) {
        this.bottomTextSize = textSize;
        initPaints();
        super.invalidate();
    }

    public void setFinishedStrokeColor(int finishedStrokeColor) {
        this.finishedStrokeColor = finishedStrokeColor;
        initPaints();
        super.invalidate();
    }

    public void setMax(int max) {
        // Zero or negative values are ignored, so the previous max stays.
        if (max > 0) {
            this.max = max;
            initPaints();
            super.invalidate();
        }
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Only values above max are clamped; negative progress is kept as given.
        if (progress > getMax()) {
            this.progress = getMax();
        }
        initPaints();
        super.invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        initPaints();
        super.invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        initPaints();
        super.invalidate();
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        initPaints();
        super.invalidate();
    }

    public void setUnfinishedStrokeColor(int unfinishedStrokeColor) {
        this.unfinishedStrokeColor = unfinishedStrokeColor;
        initPaints();
        super.invalidate();
    }

    public void setValue(String value) {
        this.value = value;
        initPaints();
        super.invalidate();
    }

    @Override
    public void invalidate() {
        // External invalidate calls also rebuild the paints before redrawing.
        initPaints();
        super.invalidate();
    }
}

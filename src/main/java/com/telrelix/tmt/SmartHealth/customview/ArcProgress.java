/*
 * Draws a circular gauge whose gap is centred at the bottom: a full-length track arc in the
 * unfinished colour, a finished arc swept in proportion to progress/max, a thin dotted arc inside
 * it, a centred value string and an optional caption near the open ends. Initial state comes from
 * the ArcProgressBar styled attributes. onMeasure sizes the two arc rectangles and arcOffset,
 * which onDraw reads. Every setter stores its value, rebuilds the paints and requests a redraw.
 * onSaveInstanceState and onRestoreInstanceState carry the same fields through a Bundle.
 */
package com.telrelix.tmt.SmartHealth.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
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

public class ArcProgress extends View {

    /**
     * Field initializers run after the View super constructor, so getContext() and getResources()
     * are already usable here.
     */
    public final int defaultStrokeColor = ContextCompat.getColor(getContext(), R.color.grey_cfcfcf);
    public final int defaultTextColor = getContext().getColor(R.color.color_black);
    /**
     * This 18sp value is always replaced by 40sp in the constructor before any attribute is read.
     */
    public float defaultTextSize = AppUtils.sp2px(getResources(), 18);
    /**
     * Used as both the suggested minimum width and height, so onMeasure falls back to a 100dp
     * square when the parent leaves the size open.
     */
    public final int minSize = (int) AppUtils.dp2px(getResources(), 100);

    public final float defaultBottomTextSize;
    public final float defaultStrokeWidth;

    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; a key renamed in one
     * place only would read back defaults on restore.
     */
    private final String Instance_State = "saved_instance";
    private final String Inner_Bottom_Text_Size = "bottom_text_size";
    private final String Inner_Bottom_Text = "bottom_text";
    private final String Inner_Bottom_Text_Color = "bottom_text_color";
    private final String Inner_Text_Color = "text_color";
    private final String Inner_Text_Size = "text_size";
    private final String Inner_Text = "value";
    private final String Inner_Progress = "progress";
    private final String Inner_Max = "max";
    private final String Inner_Finished_Stroke_Color = "finished_stroke_color";
    private final String Inner_Unfinished_Stroke_Color = "unfinished_stroke_color";
    private final String Inner_Stroke_Width = "stroke_width";
    private final String Inner_Arc_Angle = "arc_angle";

    public RectF arcRect = new RectF();
    public RectF dashRect = new RectF();

    public Paint arcPaint, dashPaint;
    public Paint textPaint;

    public float strokeWidth;
    public float bottomTextSize;
    public String value;
    public float textSize;
    public int textColor;
    public int bottomTextColor;
    public float arcAngle;
    /**
     * Vertical distance from the bottom edge up to the arc's open ends; set in onMeasure and used
     * to place the bottom text.
     */
    public float arcOffset;

    public int max;
    public int progress = 0;
    public int unfinishedStrokeColor;
    public int finishedStrokeColor;

    public String bottomText;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        defaultTextSize = AppUtils.sp2px(getResources(), 40);
        defaultBottomTextSize = AppUtils.sp2px(getResources(), 10);
        defaultStrokeWidth = AppUtils.dp2px(getResources(), 4);

        // Indexes passed to the getters below are positions within R.styleable.ArcProgressBar,
        // each feeding the field it is assigned to.
        final TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ArcProgressBar, defStyleAttr, 0);

        finishedStrokeColor = attributes.getColor(4, Color.WHITE);
        unfinishedStrokeColor = attributes.getColor(10, defaultStrokeColor);
        textColor = attributes.getColor(8, defaultTextColor);
        textSize = attributes.getDimension(9, defaultTextSize);
        // Default sweep is 288 degrees, leaving a 72 degree gap.
        arcAngle = attributes.getFloat(0, 360 * 0.8f);

        bottomTextColor = attributes.getInt(2, defaultTextColor);
        // setMax runs before setProgress so the progress clamp compares against the attribute's
        // max rather than 0.
        setMax(attributes.getInt(5, 100));
        setProgress(attributes.getInt(6, 0));
        strokeWidth = attributes.getDimension(7, defaultStrokeWidth);
        bottomTextSize = attributes.getDimension(3, defaultBottomTextSize);
        bottomText = attributes.getString(1);
        // An empty or missing value attribute shows "0" instead of leaving the centre blank.
        value = TextUtils.isEmpty(attributes.getString(11)) ? "0" : attributes.getString(11);
        attributes.recycle();

        initPaints();
    }

    /**
     * Rebuilds all three paints from the current fields; arcPaint starts in the default grey, but
     * onDraw sets its colour before each arc.
     */
    public void initPaints() {
        textPaint = new TextPaint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sarabun_regular));
        textPaint.setAntiAlias(true);

        arcPaint = new Paint();
        arcPaint.setColor(defaultStrokeColor);
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

        dashPaint = new Paint();
        dashPaint.setColor(defaultStrokeColor);
        dashPaint.setAntiAlias(true);
        dashPaint.setStrokeWidth(4.5f);
        // Dash pattern is 2px drawn followed by 12px skipped, giving a dotted look.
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
    public void invalidate() {

        initPaints();
        super.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // The arc is centred at the top, opening towards the bottom
        float angle = 270f - arcAngle / 2f;
        // Canvas angles run clockwise from 3 o'clock, so 270 is the top. With arcAngle 288 the arc
        // starts at 270 - 144 = 126 degrees. With progress 50 and max 100 the finished sweep is 50
        // / 100 * 288 = 144 degrees.
        float finishedSweepAngle = (float) (progress) / (float) (getMax()) * arcAngle;
        float finishedStartAngle = angle;
        if (progress == 0)
            finishedStartAngle = 0.01f;

        arcPaint.setColor(unfinishedStrokeColor);
        // The track is drawn first so the finished arc paints over it.
        canvas.drawArc(arcRect, angle, arcAngle, false, arcPaint);

        arcPaint.setColor(finishedStrokeColor);
        canvas.drawArc(arcRect, finishedStartAngle, finishedSweepAngle, false, arcPaint);

        dashPaint.setColor(defaultStrokeColor);
        canvas.drawArc(dashRect, angle, arcAngle, false, dashPaint);

        String text = getValue();
        if (!TextUtils.isEmpty(text)) {
            textPaint.setColor(textColor);
            textPaint.setTextSize(textSize);
            textPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sarabun_bold));
            // ascent is negative, so this sum is usually negative; e.g. descent 10 and ascent -40
            // give -30, and with height 300 the baseline lands at 330 / 1.55 ≈ 212.9, slightly
            // below centre.
            float textHeight = textPaint.descent() + textPaint.ascent();
            float textBaseline = (getHeight() - textHeight) / 1.55f;
            // Horizontal position centres the measured text width in the view.
            canvas.drawText(text, (getWidth() - textPaint.measureText(text)) / 2.0f, textBaseline, textPaint);
        }

        // Height between the bottom edge and the open ends of the arc
        if (arcOffset == 0) {
            // For a circle of radius width/2, the ends of the sweep sit radius * (1 - cos(gap/2))
            // above the bottom; with arcAngle 288 and width 300 that is 150 * (1 - cos 36°) ≈
            // 28.6.
            arcOffset = (getWidth() / 2.0f) * (float) (1 - Math.cos(((360 - arcAngle) / 2) / 180f * Math.PI));
        }

        if (!TextUtils.isEmpty(getBottomText())) {
            textPaint.setTextSize(bottomTextSize);
            textPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sarabun_regular));
            textPaint.setColor(bottomTextColor);
            // Subtracting the negative ascent-plus-descent moves the baseline down, so the text's
            // top sits roughly at the height of the arc ends.
            float bottomTextBaseline = getHeight() - arcOffset - (textPaint.descent() + textPaint.ascent());
            canvas.drawText(getBottomText(), (getWidth() - textPaint.measureText(getBottomText())) / 2.0f, bottomTextBaseline, textPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize honours EXACTLY and AT_MOST specs and uses minSize only when the parent
        // allows it.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));

        int width = getMeasuredWidth();

        // Insetting by half the stroke width keeps the thick stroke inside the view bounds instead
        // of clipping at the edges.
        arcRect.set(strokeWidth / 2f, strokeWidth / 2f, width - strokeWidth / 2f, getMeasuredHeight() - strokeWidth / 2f);
        // Dividing by 0.65 insets about 1.54 stroke widths, placing the dotted arc just inside the
        // main arc; with a 4px stroke the inset is about 6.15px.
        dashRect.set(strokeWidth / 0.65f, strokeWidth / 0.65f, width - strokeWidth / 0.65f, getMeasuredHeight() - strokeWidth / 0.65f);
        // Recomputed on every measure so arcOffset follows width changes.
        arcOffset = (width / 2.0f) * (float) (1 - Math.cos(((360 - arcAngle) / 2) / 180f * Math.PI));
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle produced by onSaveInstanceState is unpacked; any other state goes to View
        // unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            strokeWidth = bundle.getFloat(Inner_Stroke_Width);
            bottomTextSize = bundle.getFloat(Inner_Bottom_Text_Size);
            bottomText = bundle.getString(Inner_Bottom_Text);
            textSize = bundle.getFloat(Inner_Text_Size);
            textColor = bundle.getInt(Inner_Text_Color);
            arcAngle = bundle.getFloat(Inner_Arc_Angle);
            // As in the constructor, max is restored first so setProgress clamps against the saved
            // max.
            setMax(bundle.getInt(Inner_Max));
            setProgress(bundle.getInt(Inner_Progress));
            finishedStrokeColor = bundle.getInt(Inner_Finished_Stroke_Color);
            unfinishedStrokeColor = bundle.getInt(Inner_Unfinished_Stroke_Color);
            value = bundle.getString(Inner_Text);
            bottomTextColor = bundle.getInt(Inner_Bottom_Text_Color);
            initPaints();
            // View's own state was nested under Instance_State, so it is unwrapped before being
            // passed up.
            super.onRestoreInstanceState(bundle.getParcelable(Instance_State));
            return;
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(Instance_State, super.onSaveInstanceState());
        bundle.putFloat(Inner_Stroke_Width, getStrokeWidth());
        bundle.putFloat(Inner_Bottom_Text_Size, getBottomTextSize());
        bundle.putString(Inner_Bottom_Text, getBottomText());
        bundle.putFloat(Inner_Text_Size, getTextSize());
        bundle.putInt(Inner_Text_Color, getTextColor());
        bundle.putInt(Inner_Progress, getProgress());
        bundle.putInt(Inner_Max, getMax());
        bundle.putInt(Inner_Finished_Stroke_Color, getFinishedStrokeColor());
        bundle.putInt(Inner_Unfinished_Stroke_Color, getUnfinishedStrokeColor());
        bundle.putFloat(Inner_Arc_Angle, getArcAngle());
        bundle.putString(Inner_Text, getValue());
        bundle.putInt(Inner_Bottom_Text_Color, getBottomTextColor());
        return bundle;
    }

    public void setArcAngle(float arcAngle) {
        this.arcAngle = arcAngle;
        initPaints();
        super.invalidate();
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
        initPaints();
        super.invalidate();
    }

    public void setBottomTextColor(int bottomTextColor) {
        this.bottomTextColor = bottomTextColor;
        initPaints();
        super.invalidate();
    }

    public void setBottomTextSize(float bottomTextSize) {
        this.bottomTextSize = bottomTextSize;
        initPaints();
        super.invalidate();
    }

    public void setFinishedStrokeColor(int finishedStrokeColor) {
        this.finishedStrokeColor = finishedStrokeColor;
        initPaints();
        super.invalidate();
    }

    public void setMax(int max) {
        // Non-positive values are ignored and max keeps its previous value, which keeps the
        // progress ratio in onDraw from dividing by zero or a negative.
        if (max > 0) {
            this.max = max;
            initPaints();
            super.invalidate();
        }
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Values above max are clamped to max; no lower bound is applied, e.g. setProgress(150)
        // with max 100 stores 100.
        if (this.progress > getMax()) {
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
}

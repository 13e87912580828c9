// Stand-in for MPAndroidChart 3.0's LineChart (MPAndroidChart is not served): a view that draws its LineData (lines, fill, circles, values) and the axis labels, with the x/y reveal animations; no touch gestures, legend or description.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description description = new Description();
    private LineData data;
    private boolean drawBorders;
    private float phaseX = 1f;
    private float phaseY = 1f;
    private float left, top, right, bottom, xMin, xRange, yMin, yRange;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    // This chart has no drag or pinch-zoom gestures.
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void animateX(int durationMillis) {
        animatePhase(durationMillis, true);
    }

    public void animateY(int durationMillis) {
        animatePhase(durationMillis, false);
    }

    private void animatePhase(int durationMillis, final boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            if (x) {
                phaseX = (Float) a.getAnimatedValue();
            } else {
                phaseY = (Float) a.getAnimatedValue();
            }
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        float dp = getResources().getDisplayMetrics().density;
        float xMax = -Float.MAX_VALUE, yMax = -Float.MAX_VALUE, valueText = 0;
        xMin = Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            valueText = Math.max(valueText, set.getValueTextSize() * dp);
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            return;
        }
        if (!Float.isNaN(xAxis.getAxisMinimum())) {
            xMin = xAxis.getAxisMinimum();
        }
        if (!Float.isNaN(axisLeft.getAxisMinimum())) {
            yMin = axisLeft.getAxisMinimum();
        }
        xRange = xMax > xMin ? xMax - xMin : 1f;
        yRange = yMax > yMin ? yMax - yMin : 1f;
        float pad = 15 * dp;
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        left = pad + labelWidth(axisLeft, yMin + yRange, dp);
        right = getWidth() - pad - labelWidth(axisRight, yMin + yRange, dp);
        top = pad + valueText + 4 * dp;
        bottom = getHeight() - pad - (xLabels ? xAxis.getTextSize() * dp + 4 * dp : 0);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.GRAY);
        if (drawBorders) {
            canvas.drawRect(left, top, right, bottom, paint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
        for (float v = (float) Math.ceil(xMin / step) * step; v <= xMax; v += step) {
            float x = px(v);
            if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.GRAY);
                canvas.drawLine(x, top, x, bottom, paint);
            }
            if (xLabels) {
                String text = label(xAxis, v);
                setText(xAxis.getTextColor(), xAxis.getTextSize() * dp, Paint.Align.LEFT);
                float w = paint.measureText(text);
                float tx = x - w / 2;
                if (xAxis.isAvoidFirstLastClippingEnabled()) {
                    tx = Math.max(0, Math.min(tx, getWidth() - w));
                }
                canvas.drawText(text, tx, getHeight() - pad, paint);
            }
        }
        drawYAxis(canvas, axisLeft, left - 4 * dp, Paint.Align.RIGHT, dp);
        drawYAxis(canvas, axisRight, right + 4 * dp, Paint.Align.LEFT, dp);

        int index = 0;
        for (LineDataSet set : data.getDataSets()) {
            drawSet(canvas, set, index++, dp);
        }
    }

    private void drawSet(Canvas canvas, LineDataSet set, int index, float dp) {
        List<Entry> values = set.getValues();
        int count = (int) Math.ceil(values.size() * phaseX);
        if (count == 0) {
            return;
        }
        Path path = new Path();
        float firstX = px(values.get(0).getX());
        float prevX = firstX, prevY = py(values.get(0).getY() * phaseY);
        path.moveTo(prevX, prevY);
        for (int i = 1; i < count; i++) {
            float x = px(values.get(i).getX()), y = py(values.get(i).getY() * phaseY);
            if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                path.cubicTo(prevX + (x - prevX) / 2, prevY, prevX + (x - prevX) / 2, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(prevX, bottom);
            fill.lineTo(firstX, bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth() * dp);
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);
        for (int i = 0; i < count; i++) {
            Entry e = values.get(i);
            float x = px(e.getX()), y = py(e.getY() * phaseY);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, 4 * dp, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, y, 2 * dp, paint);
            String text = set.getValueFormatter() != null
                    ? set.getValueFormatter().getFormattedValue(e.getY(), e, index, viewPortHandler)
                    : new DecimalFormat("0.#").format(e.getY());
            setText(set.getValueTextColor(), set.getValueTextSize() * dp, Paint.Align.CENTER);
            canvas.drawText(text, x, y - 6 * dp, paint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, Paint.Align align, float dp) {
        if (!axis.isEnabled()) {
            return;
        }
        int n = Math.max(axis.getLabelCount(), 2);
        for (int i = 0; i < n; i++) {
            float v = yMin + yRange * i / (n - 1);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);
                paint.setColor(Color.GRAY);
                canvas.drawLine(left, py(v), right, py(v), paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                setText(axis.getTextColor(), axis.getTextSize() * dp, align);
                canvas.drawText(label(axis, v), x, py(v), paint);
            }
        }
    }

    private float labelWidth(YAxis axis, float value, float dp) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0;
        }
        paint.setTextSize(axis.getTextSize() * dp);
        return paint.measureText(label(axis, value)) + 4 * dp;
    }

    private void setText(int color, float size, Paint.Align align) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setTextSize(size);
        paint.setTextAlign(align);
    }

    private String label(AxisBase axis, float value) {
        return axis.getValueFormatter() != null ? axis.getValueFormatter().getFormattedValue(value, axis)
                : new DecimalFormat("0.##").format(value);
    }

    private float px(float x) {
        return left + (x - xMin) / xRange * (right - left);
    }

    private float py(float y) {
        return bottom - (y - yMin) / yRange * (bottom - top);
    }
}

// Stand-in for MPAndroidChart 3.0's LineChart (MPAndroidChart is not served): a view that keeps the LineData it is given and draws each data set as plain lines from entry to entry; it draws no axes, legend or description and has no gestures or animations.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private float xMin, xRange, yMin, yRange;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBorders(boolean enabled) {
    }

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
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public void animateX(int durationMillis) {
    }

    public void animateY(int durationMillis) {
    }

    // The entries span the whole view: the smallest x at the left edge, the smallest y at the bottom.
    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        float xMax = -Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        xRange = xMax > xMin ? xMax - xMin : 1f;
        yRange = yMax > yMin ? yMax - yMin : 1f;
        for (LineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            List<Entry> values = set.getValues();
            for (int i = 1; i < values.size(); i++) {
                Entry from = values.get(i - 1), to = values.get(i);
                canvas.drawLine(px(from), py(from), px(to), py(to), paint);
            }
        }
    }

    private float px(Entry e) {
        return (e.getX() - xMin) / xRange * getWidth();
    }

    private float py(Entry e) {
        return getHeight() - (e.getY() - yMin) / yRange * getHeight();
    }
}

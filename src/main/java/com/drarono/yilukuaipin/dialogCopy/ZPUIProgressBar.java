/*
 * Draws an endlessly rotating ring arc whose colour fades from transparent at its tail to the
 * loading colour at its head. While running, each onDraw does the following: it rebuilds the
 * paint's stroke, cap and sweep-gradient shader, and draws a 315-degree arc inside a rectangle
 * inset by the stroke width. It then advances the start angle by the step and calls invalidate, so
 * the next frame follows at once. An optional bitmap is drawn centered before the arc.
 * startLoading and stopLoading toggle the running flag, and the setters return this for chaining.
 */
package com.drarono.yilukuaipin.dialogCopy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.util.pro.CommonUtils;

public class ZPUIProgressBar extends View {

    /**
     * finished is set false on init, so startLoading and stopLoading take effect; running starts
     * true, so the arc spins from the first draw.
     */
    private boolean finished = true;
    /**
     * While true, onDraw draws a frame and immediately invalidates, so frames repeat until
     * stopDrawing clears it.
     */
    private boolean running;

    //弧型相关
    //渐变色
    private Paint arcPaint;
    /**
     * Set in onSizeChanged; drawing relies on it already existing.
     */
    private RectF arcRect;
    private int strokeWidth;
    /**
     * Start angle in degrees, 0 at three o'clock; drawProgress keeps it at most 360.
     */
    private int currentAngle = 10;
    private int angleStep;
    private float sweepAngle;
    private int loadingColor;
    //{0,loadingColor}
    private int[] gradientColors;
    private int arcStrokeCap;

    //设置中心图标
    private Bitmap icon;
    private Paint iconPaint;
    private float iconScale;

    public ZPUIProgressBar(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public ZPUIProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public ZPUIProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    /**
     * 初始化属性(环的颜色、宽度、弧度、步长)
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        // ProgressDialog keeps the sweep and step defaults but overrides the caps to round and the
        // stroke to 5dp through the setters.
        loadingColor = ContextCompat.getColor(context, R.color.color_theme);
        sweepAngle = 315f;
        arcStrokeCap = 0;
        gradientColors = new int[]{0, loadingColor};
        strokeWidth = CommonUtils.dip2px(context, 6f);
        angleStep = 5;
        finished = false;
        running = true;

        initPaint();
    }

    /**
     * 画笔初始化
     */
    private void initPaint() {
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        iconPaint = new Paint();
        iconPaint.setColor(loadingColor);
        iconPaint.setAntiAlias(true);
        iconPaint.setFilterBitmap(true);
        iconPaint.setStyle(Paint.Style.STROKE);
        iconPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insets by the full stroke width on every side; for example, w = h = 150 with stroke 15
        // gives a rectangle from 15 to 135. A later stroke width change does not move this
        // rectangle until the size changes again.
        arcRect = new RectF(strokeWidth, strokeWidth, w - strokeWidth, h - strokeWidth);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When not running, nothing is drawn and no further invalidate is posted, so the loop ends
        // and the view clears.
        if (running) {
            drawProgress(canvas);
            invalidate();
        }
    }

    private void drawProgress(Canvas canvas) {
        if (icon != null) {
            RectF iconRect = getIconRect(icon);
            canvas.drawBitmap(icon, null, iconRect, iconPaint);
        }
        setArcAttrs(canvas);
        canvas.drawArc(arcRect, currentAngle, sweepAngle, false, arcPaint);
        // Example: from 10 with a step of 5, the angle reaches exactly 360 after 70 frames and is
        // kept, then the next value, 365, wraps to 5.
        currentAngle += angleStep;
        if (currentAngle > 360) {
            currentAngle = currentAngle - 360;
        }
    }

    /**
     * 设置环的属性
     */
    private void setArcAttrs(Canvas canvas) {
        // Rebuilt every frame, so setLoadingColor shows on the next frame without an explicit
        // invalidate.
        gradientColors = new int[]{0, loadingColor};
        arcPaint.setColor(loadingColor);
        arcPaint.setStrokeWidth(strokeWidth);

        if (arcStrokeCap == 1) {
            arcPaint.setStrokeCap(Paint.Cap.ROUND);
        } else {
            arcPaint.setStrokeCap(Paint.Cap.BUTT);
        }

        // A new shader each frame, because its rotation follows currentAngle.
        arcPaint.setShader(createSweepGradient(canvas));
    }

    /**
     * 获取图标的位置
     */
    public RectF getIconRect(Bitmap icon) {
        float width = icon.getWidth();
        float height = icon.getHeight();
        float scaledHeight;
        float scaledWidth;

        // Fits the bitmap to the view along its wider side, then scales by iconScale and centers
        // it. Example: a 150x150 view, a 100x50 icon and a scale of 0.5 give a fitted size of
        // 150x75 and a rectangle from 37.5,56.25 to 112.5,93.75.
        if (width >= height) {
            scaledHeight = getWidth() / width * height;
            scaledWidth = getWidth();
        } else {
            scaledWidth = getHeight() / height * width;
            scaledHeight = getHeight();
        }

        float left = (getWidth() - scaledWidth * iconScale) / 2;
        float top = (getHeight() - scaledHeight * iconScale) / 2;
        return new RectF(left, top, getWidth() - left, getHeight() - top);
    }

    /**
     * 设置渐变
     */
    private SweepGradient createSweepGradient(Canvas canvas) {
        // Centered on the canvas; with null positions the two colours spread evenly around the
        // full circle, from transparent at 0 degrees to loadingColor.
        SweepGradient localSweepGradient = new SweepGradient(canvas.getWidth() >> 1,
                canvas.getHeight() >> 1, gradientColors, null);
        Matrix localMatrix = new Matrix();

        // Rotating by currentAngle lines up the gradient's transparent start with the arc's start
        // angle; with round caps the rotation is pulled back further by the cap offset angle.
        if (arcPaint.getStrokeCap() == Paint.Cap.ROUND) {
            localMatrix.setRotate((float) (currentAngle - getArcDegreeWhenUsingStrokeCap()),
                    canvas.getWidth() >> 1, canvas.getHeight() >> 1);
        } else {
            localMatrix.setRotate(currentAngle, canvas.getWidth() >> 1, canvas.getHeight() >> 1);
        }

        localSweepGradient.setLocalMatrix(localMatrix);
        return localSweepGradient;
    }

    /**
     * 根据strokeWidth及半径获取偏差值
     */
    private double getArcDegreeWhenUsingStrokeCap() {
        // Converts the stroke width to degrees of a circumference taken as (2h - strokeWidth)·π/2.
        // Example: h = 150 and strokeWidth = 15 give 285·π/2 ≈ 447.7, and 15/447.7·360 ≈ 12.1
        // degrees.
        return strokeWidth / ((getHeight() * 2 - strokeWidth) * Math.PI / 2.0) * 360.0;
    }

    // ------------------------外部可用接口----------------------------
    //设置环的宽度
    public ZPUIProgressBar setStrokeWidth(int sw) {
        this.strokeWidth = sw;
        // postInvalidate, unlike invalidate, may be called from a non-UI thread.
        postInvalidate();
        return this;
    }

    /**
     * 设置环的颜色
     */
    public ZPUIProgressBar setLoadingColor(int loadingColor) {
        this.loadingColor = loadingColor;
        return this;
    }

    /**
     * 设置环两端的样式
     * 1 : 圆角, 其他 : 矩形
     */
    public ZPUIProgressBar setArcStrokeCap(int arcCap) {
        this.arcStrokeCap = arcCap;
        return this;
    }

    public int getLoadingColor() {
        return this.loadingColor;
    }

    public float getIconScale() {
        return iconScale;
    }

    public int getArcStrokeCap() {
        return this.arcStrokeCap;
    }

    /**
     * 展示ProgressBar
     */
    public void startLoading() {
        // Start and stop both act only while finished is false.
        if (!finished) {
            running = true;
            invalidate();
        }
    }

    public void stopLoading() {
        if (!finished) {
            stopDrawing();
        }
    }

    private void stopDrawing() {
        running = false;
        // The redraw with running false paints nothing, leaving the view blank.
        invalidate();
    }
}

/*
 * An AppCompatImageView that draws itself into an offscreen ARGB_8888 bitmap, composites a corner
 * mask over that bitmap with a CLEAR transfer mode, and copies the result to the real canvas.
 * createMask builds the mask from a radius fixed at 10 dp, and it is cached until the draw size
 * changes.
 */
package com.talterel.map.cn.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class RoundedCornerLayout extends AppCompatImageView {

    private static final float CORNER_RADIUS = 10.0f; // 둥근 모서리 반지름 (dp)
    private Paint paint; // 그리기 위한 Paint 객체
    private Paint maskPaint; // 마스크를 만들기 위한 Paint 객체
    private Bitmap maskBitmap; // 마스크로 사용될 Bitmap
    private float cornerRadius; // 둥근 모서리 반지름 (픽셀)

    public RoundedCornerLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RoundedCornerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RoundedCornerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // dp를 픽셀로 변환
        cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                CORNER_RADIUS,
                context.getResources().getDisplayMetrics()
        );

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // Clears the will-not-draw flag so the view's own drawing is not skipped.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // A new full-size bitmap is made on each call; the parent class renders into it instead of
        // the screen so the mask can change its pixels first.
        Bitmap offscreenBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(offscreenBitmap);
        super.draw(offscreenCanvas);

        // Built at the current draw size and reused; rebuilt when the size changes.
        if (maskBitmap == null || maskBitmap.getWidth() != canvas.getWidth()
                || maskBitmap.getHeight() != canvas.getHeight()) {
            maskBitmap = createMask(canvas.getWidth(), canvas.getHeight());
        }

        // maskPaint carries the CLEAR mode set in init, so this draw removes content pixels rather
        // than painting over them.
        offscreenCanvas.drawBitmap(maskBitmap, 0, 0, maskPaint);

        canvas.drawBitmap(offscreenBitmap, 0, 0, paint);
    }

    private Bitmap createMask(int width, int height) {
        // ALPHA_8 keeps only alpha: the whole rectangle is filled opaque, then the rounded
        // rectangle is cleared, leaving opacity only in the four corners outside the curve.
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, width, height, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        RectF rect = new RectF(0, 0, width, height);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        return mask;
    }
}

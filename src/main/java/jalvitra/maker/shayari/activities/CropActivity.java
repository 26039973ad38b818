/*
 * Lets the user pick a square part of a bitmap: the activity takes it from source(), hands it to
 * CropView, and on the done button passes the cropped square to deliver() before finishing with
 * RESULT_OK. CropView keeps the frame in bitmap pixels, mapping it to the screen only to draw.
 * Subclasses swap where the bitmap comes from and goes, as the classic editor's crop screen does.
 */
package jalvitra.maker.shayari.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import jalvitra.maker.shayari.R;
import shayari.app.core.util.ImageHolder;

/** Shows the picked image with a square frame the user drags over it; the button crops to it. */
public class CropActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        final CropView cropView = findViewById(R.id.cropView);
        // setBitmap reads the bitmap's size, so source() must return a bitmap when the screen
        // opens.
        cropView.setBitmap(source());
        findViewById(R.id.cropDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deliver(cropView.crop());
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    protected Bitmap source() {
        return ImageHolder.bitmap;
    }

    protected void deliver(Bitmap cropped) {
        ImageHolder.bitmap = cropped;
    }

    /** The image fitted in the view, with the largest square of it framed where the user drags. */
    public static class CropView extends View {
        private final Paint border = new Paint();
        private final Matrix matrix = new Matrix();
        private Bitmap bitmap;
        /**
         * The frame's side and its left-top corner are in bitmap pixels, not view pixels; lastX
         * and lastY hold the previous touch point in view pixels.
         */
        private int side;
        private float left, top, lastX, lastY;

        public CropView(Context context, AttributeSet attrs) {
            super(context, attrs);
            border.setColor(Color.WHITE);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(6);
        }

        void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            // Example: a 400x300 bitmap gives side 300, left 50, top 0, a square centered along
            // the long axis.
            side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            left = (bitmap.getWidth() - side) / 2f;
            top = (bitmap.getHeight() - side) / 2f;
            invalidate();
        }

        Bitmap crop() {
            // left stays between 0 and width minus side, an integer, so the rounded corner keeps
            // the square inside the bitmap; top likewise.
            return Bitmap.createBitmap(bitmap, Math.round(left), Math.round(top), side, side);
        }

        private float scale() {
            return Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float scale = scale();
            matrix.setScale(scale, scale);
            matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
            canvas.drawBitmap(bitmap, matrix, null);
            RectF frame = new RectF(left, top, left + side, top + side);
            matrix.mapRect(frame);
            canvas.drawRect(frame, border);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                float scale = scale();
                // Dividing by the fit scale turns view pixels into bitmap pixels: at scale 2 a 20
                // px drag moves the frame 10 bitmap pixels, clamped so the square never leaves the
                // bitmap.
                left = Math.max(0, Math.min(left + (event.getX() - lastX) / scale, bitmap.getWidth() - side));
                top = Math.max(0, Math.min(top + (event.getY() - lastY) / scale, bitmap.getHeight() - side));
                invalidate();
            }
            // Updated on every event, touch-down included, so the first move measures from where
            // the finger landed.
            lastX = event.getX();
            lastY = event.getY();
            return true;
        }
    }
}

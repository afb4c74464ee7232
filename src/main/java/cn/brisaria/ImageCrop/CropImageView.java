package cn.brisaria.ImageCrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An ImageView that draws a crop frame over its picture. The frame can be moved by dragging
 * inside it and resized by dragging one of its four corners; it always stays inside the
 * displayed picture. {@link #getCroppedImage()} returns the part of the picture under the frame.
 */
public class CropImageView extends ImageView {
    private static final float FRAME_LINE_DP = 2;
    private static final float HANDLE_WIDTH_DP = 4;
    private static final float HANDLE_LENGTH_DP = 24;
    private static final float HANDLE_TOUCH_DP = 24;
    private static final float MIN_FRAME_DP = 48;

    private static final int MODE_NONE = 0;
    private static final int MODE_MOVE = 1;
    private static final int MODE_RESIZE = 2;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private final float frameLineWidth;
    private final float handleWidth;
    private final float handleLength;
    private final float handleTouchSize;
    private final float minFrameSize;

    /** The displayed picture and the crop frame, both in view coordinates. */
    private final RectF imageRect = new RectF();
    private final RectF frame = new RectF();
    private final RectF tmpRect = new RectF();
    private boolean frameDirty = true;

    private int mode = MODE_NONE;
    private boolean cornerLeft;
    private boolean cornerTop;
    private float downX;
    private float downY;
    private final RectF downFrame = new RectF();

    /**
     * Creates a crop view with no picture.
     *
     * @param context the context the view runs in
     */
    public CropImageView(Context context) {
        super(context);
        frameLineWidth = UIUtil.dip2px(getContext(), FRAME_LINE_DP);
        handleWidth = UIUtil.dip2px(getContext(), HANDLE_WIDTH_DP);
        handleLength = UIUtil.dip2px(getContext(), HANDLE_LENGTH_DP);
        handleTouchSize = UIUtil.dip2px(getContext(), HANDLE_TOUCH_DP);
        minFrameSize = UIUtil.dip2px(getContext(), MIN_FRAME_DP);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(frameLineWidth);
        framePaint.setColor(Color.WHITE);
        handlePaint.setStyle(Paint.Style.FILL);
        handlePaint.setColor(Color.WHITE);
        dimPaint.setStyle(Paint.Style.FILL);
        dimPaint.setColor(Color.argb(128, 0, 0, 0));
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        frameDirty = true;
        invalidate();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        super.setScaleType(scaleType);
        frameDirty = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        frameDirty = true;
    }

    /**
     * Resets the frame to the whole displayed picture if a new drawable, scale type or size came
     * in. This is done on first use rather than at once because ImageView only updates its image
     * matrix in the layout pass, after onSizeChanged has run.
     */
    private void ensureFrame() {
        if (!frameDirty) {
            return;
        }
        frameDirty = false;
        Drawable drawable = getDrawable();
        if (drawable == null) {
            imageRect.setEmpty();
        } else {
            imageRect.set(drawable.getBounds());
            getImageMatrix().mapRect(imageRect);
            imageRect.offset(getPaddingLeft(), getPaddingTop());
        }
        frame.set(imageRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ensureFrame();
        if (getDrawable() == null || frame.isEmpty()) {
            return;
        }
        // Dim the picture outside the frame: bands above, below, left and right of it.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frame.top, dimPaint);
        canvas.drawRect(imageRect.left, frame.bottom, imageRect.right, imageRect.bottom, dimPaint);
        canvas.drawRect(imageRect.left, frame.top, frame.left, frame.bottom, dimPaint);
        canvas.drawRect(frame.right, frame.top, imageRect.right, frame.bottom, dimPaint);
        // Inset by half the line width so the whole line lies inside the frame.
        float half = frameLineWidth / 2;
        canvas.drawRect(frame.left + half, frame.top + half,
                frame.right - half, frame.bottom - half, framePaint);
        drawHandle(canvas, frame.left, frame.top, 1, 1);
        drawHandle(canvas, frame.right, frame.top, -1, 1);
        drawHandle(canvas, frame.left, frame.bottom, 1, -1);
        drawHandle(canvas, frame.right, frame.bottom, -1, -1);
    }

    /** Draws an L-shaped handle at corner (x, y), its arms pointing along (dirX, dirY). */
    private void drawHandle(Canvas canvas, float x, float y, int dirX, int dirY) {
        tmpRect.set(x, y, x + dirX * handleLength, y + dirY * handleWidth);
        tmpRect.sort();
        canvas.drawRect(tmpRect, handlePaint);
        tmpRect.set(x, y, x + dirX * handleWidth, y + dirY * handleLength);
        tmpRect.sort();
        canvas.drawRect(tmpRect, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ensureFrame();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                drag(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mode != MODE_NONE) {
                    mode = MODE_NONE;
                    invalidate();
                    return true;
                }
                break;
            default:
                break;
        }
        if (mode == MODE_NONE) {
            return super.onTouchEvent(event);
        }
        invalidate();
        return true;
    }

    /** Picks the drag mode for a touch going down at (x, y). */
    private void startDrag(float x, float y) {
        mode = MODE_NONE;
        if (getDrawable() == null || frame.isEmpty()) {
            return;
        }
        // The nearest corner within the touch size wins; otherwise a touch inside moves.
        float best = handleTouchSize;
        for (int i = 0; i < 4; i++) {
            boolean left = (i & 1) == 0;
            boolean top = (i & 2) == 0;
            float distance = Math.max(Math.abs(x - (left ? frame.left : frame.right)),
                    Math.abs(y - (top ? frame.top : frame.bottom)));
            if (distance <= best) {
                best = distance;
                mode = MODE_RESIZE;
                cornerLeft = left;
                cornerTop = top;
            }
        }
        if (mode == MODE_NONE && frame.contains(x, y)) {
            mode = MODE_MOVE;
            downX = x;
            downY = y;
            downFrame.set(frame);
        }
    }

    /** Moves the frame or its corner for a finger now at (x, y). */
    private void drag(float x, float y) {
        if (mode == MODE_MOVE) {
            // Follow the finger from where it went down, but keep inside the picture.
            float dx = Math.max(imageRect.left - downFrame.left,
                    Math.min(x - downX, imageRect.right - downFrame.right));
            float dy = Math.max(imageRect.top - downFrame.top,
                    Math.min(y - downY, imageRect.bottom - downFrame.bottom));
            frame.set(downFrame);
            frame.offset(dx, dy);
        } else if (mode == MODE_RESIZE) {
            // The corner goes to the finger, keeping the smallest size; the picture's edge wins
            // if the picture itself is smaller than that.
            if (cornerLeft) {
                frame.left = Math.max(imageRect.left, Math.min(x, frame.right - minFrameSize));
            } else {
                frame.right = Math.min(imageRect.right, Math.max(x, frame.left + minFrameSize));
            }
            if (cornerTop) {
                frame.top = Math.max(imageRect.top, Math.min(y, frame.bottom - minFrameSize));
            } else {
                frame.bottom = Math.min(imageRect.bottom, Math.max(y, frame.top + minFrameSize));
            }
        }
    }

    /**
     * Returns the part of the picture under the crop frame, in the bitmap's own pixels.
     *
     * @return the cropped bitmap, or null when there is no bitmap picture or the frame covers
     *         none of it
     */
    public Bitmap getCroppedImage() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap source = ((BitmapDrawable) drawable).getBitmap();
        Rect bounds = drawable.getBounds();
        Matrix inverse = new Matrix();
        if (source == null || bounds.isEmpty() || !getImageMatrix().invert(inverse)) {
            return null;
        }
        ensureFrame();
        // View coordinates -> drawable bounds -> bitmap pixels (the bounds are scaled from the
        // bitmap for density, and fill the view under FIT_XY).
        RectF r = new RectF(frame);
        r.offset(-getPaddingLeft(), -getPaddingTop());
        inverse.mapRect(r);
        r.offset(-bounds.left, -bounds.top);
        float scaleX = source.getWidth() / (float) bounds.width();
        float scaleY = source.getHeight() / (float) bounds.height();
        int left = clamp(Math.round(r.left * scaleX), source.getWidth());
        int top = clamp(Math.round(r.top * scaleY), source.getHeight());
        int right = clamp(Math.round(r.right * scaleX), source.getWidth());
        int bottom = clamp(Math.round(r.bottom * scaleY), source.getHeight());
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(source, left, top, right - left, bottom - top);
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }
}

/*
 * Glide bitmap transformation. transform draws the source, shrunk by sampling, onto a pooled
 * ARGB_8888 bitmap. blur then averages each pixel with its neighbours in two box passes, first
 * along rows and then along columns. equals, hashCode and the disk cache key all depend on radius
 * and sampling, so Glide keeps results made with different settings apart.
 */
package transformations;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * The blurred backdrop of the details screens (backdrop mode 1): scales the image down by
 * {@code sampling}, then box-blurs it with {@code radius}, so the poster shows as a soft
 * background behind the details.
 */
public final class ImageTransformation extends BitmapTransformation {
    private static final String ID = "transformations.ImageTransformation";

    public final int radius;
    public final int sampling;

    public ImageTransformation(int radius, int sampling) {
        this.radius = radius;
        // Floored at 1 so the divisions in transform never divide by zero. A value of 1 or less
        // means no downscaling.
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division, floored at 1 so a tiny source still gives at least a 1x1 bitmap. For
        // example, 1000x600 with sampling 4 gives 250x150.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling makes the full-size source fit the smaller bitmap. The
        // bitmap filter flag smooths the shrink.
        canvas.scale(1f / sampling, 1f / sampling);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        return blur(bitmap, radius);
    }

    /** Two-pass box blur (rows, then columns) of the bitmap's pixels, in place. */
    private static Bitmap blur(Bitmap bitmap, int radius) {
        // A radius below 1 returns the downscaled bitmap unblurred.
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        // The row pass writes into out, and the column pass reads out back into pixels, so the
        // finished result ends up in pixels.
        boxPass(pixels, out, w, h, radius, true);
        boxPass(out, pixels, w, h, radius, false);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void boxPass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, so n counts only real neighbours. With r 2,
                // i 0 averages 3 pixels, while an inner pixel averages 5.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    // The unsigned shift keeps alpha in 0-255. Each channel is summed separately.
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                int index = horizontal ? line * w + i : i * w + line;
                // Each average stays within 0-255, so the channels repack into ARGB without
                // overlapping.
                out[index] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransformation
                && ((ImageTransformation) o).radius == radius
                && ((ImageTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        // Combines ID, radius and sampling, the fields equals compares, so equal transformations
        // hash alike.
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is the UTF-8 bytes of the ID followed by both parameters.
        messageDigest.update((ID + "(radius=" + radius + ", sampling=" + sampling + ")").getBytes(Charset.forName("UTF-8")));
    }
}

/*
 * Image helpers: a pass-through bitmap processor, round-corner scaling, string checks on paths and
 * URLs, sample-size calculation and a compress-then-upload routine. compressAndUpload uses
 * calculateSampleSize to downsample a large image, writes it as a low-quality JPEG into a folder
 * under the app's external files directory when that folder exists, and calls itself once with
 * compression on when an uncompressed file is larger than 4000 KB.
 */
package garrimex.webview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.nostra13.universalimageloader.core.process.BitmapProcessor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Objects;
import java.util.regex.Pattern;

public class ImageUtils implements BitmapProcessor {

    /**
     * Returns the bitmap unchanged.
     */
    @Override
    public Bitmap process(Bitmap bitmap) {
        return bitmap;
    }
    
    /**
     * The shader matrix stretches the source to exactly width by height without keeping aspect
     * ratio; a 400 x 200 source drawn at 100 x 100 gives xScale 0.25 and yScale 0.5, and the
     * rounded rectangle then clips the corners to radius.
     */
    public static Bitmap scaleRoundCorners(Bitmap source, int width, int height, int radius) {
        Objects.requireNonNull(source, "Bitmap can't be null");

        float xScale = width * 1f / source.getWidth();
        float yScale = height * 1f / source.getHeight();

        Matrix matrix = new Matrix();
        matrix.setScale(xScale, yScale);

        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);

        RectF rectF = new RectF(0f, 0f, width, height);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return output;
    }

    public static String stripFilePrefix(String source) {
        if (source.startsWith("file://")) {
            source = source.replace("file://", "");
        }
        return source;
    }

    /**
     * True only for one or more ASCII digits; an empty string, a sign or a decimal point gives
     * false.
     */
    public static boolean isNumeric(String value) {
        String reg = "^[\\d]+$";

        Pattern pattern = Pattern.compile(reg);
        return pattern.matcher(value).matches();

    }


    /**
     * Plain prefix test; a null url throws NullPointerException.
     */
    public static boolean isHttpUrl(String url) {
        return (url.startsWith("http") ||
                url.startsWith("https"));
    }

    /**
     * The dot is added before each listed suffix, and matching is case-sensitive.
     */
    public static boolean isImageSuffix(String str) {
        for (String suffix : SdkInfo.IMAGE_SUFFIXES) {
            if (str.endsWith("." + suffix))
                return true;
        }
        return false;
    }


    public static boolean isDocumentSuffix(String str) {
        for (String suffix : SdkInfo.DOCUMENT_SUFFIXES) {
            if (str.endsWith("." + suffix))
                return true;
        }
        return false;
    }

    /**
     * Downsamples only above 2000 px on either side, rounding each ratio: 4000 x 3000 gives max(2,
     * 2) = 2, while 2500 x 1000 gives max(1, 1) = 1, so no subsampling.
     */
    public static int calculateSampleSize(BitmapFactory.Options options) {
        int width = options.outWidth;
        int height = options.outHeight;
        int sampleSize = 1;

        int reqWidth = 2000;
        int reqHeight = 2000;

        if (width > reqWidth || height > reqHeight) {
            sampleSize = Math.max(Math.round((float) width * (float) 1.0 / reqWidth),
                    Math.round((float) height * (float) 1.0 / reqHeight));
        }
        return sampleSize;
    }

    /**
     * Only fields declared on the object's own class are read, not inherited ones; any reflection
     * exception is printed and the result is false.
     */
    public static boolean hasEmptyField(Object object) {
        try {
            Field[] fields = object.getClass().getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                Object value = field.get(object);
                if (value == null || value.equals("")) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // Optionally recompresses the image into the upload folder, then uploads it.
    public static void compressAndUpload(Activity context, boolean compress, String imagePath) {
        boolean o = false;

        File file;

        if (compress && context != null) {

            // The first decode reads only the dimensions, which calculateSampleSize needs before
            // the real decode.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);

            int scale = calculateSampleSize(options);
            options.inSampleSize = scale;
            // ARGB_4444 uses half the memory per pixel of ARGB_8888.
            options.inPreferredConfig = Bitmap.Config.ARGB_4444;
            options.inJustDecodeBounds = false;

            try {
                bitmap = BitmapFactory.decodeFile(imagePath, options);
                if (bitmap == null) {
                    ImageErrorNotifier.notifyError(context);
                    return;
                }
            } catch (OutOfMemoryError error) {

                error.printStackTrace();
                ImageErrorNotifier.notifyError(context);
                return;
            }
            o = ImageUtils.hasEmptyField(bitmap);

            String usename = support.sdk.core.manager.SdkManager.getInstance().getConfig().getUsername();
            String fileName = usename + "_" + System.currentTimeMillis();

            String dirName = context.getExternalFilesDir(null) + "/ElvaUploadImg/";
            File fileDir = new File(dirName);
            // When the folder does not exist the original file is uploaded unchanged.
            if (fileDir.exists()) {
                file = new File(dirName, fileName + ".png");
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                if (null != bitmap) {
                    // JPEG quality 10 trades image quality for a small upload.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, bos);
                }

                try (FileOutputStream fos = new FileOutputStream(file)) {
                    fos.write(bos.toByteArray());
                    fos.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                    ImageErrorNotifier.notifyError(context);
                    return;
                }
            } else {
                file = new File(imagePath);
            }

        } else {
            file = new File(imagePath);
        }

        // Size in thousands of bytes: 5,000,000 bytes gives 5000, above 4000, so an uncompressed
        // file is sent through compression once. The recursion ends because the second call has
        // compress set to true.
        long fileSize = file.length() / 1000;

        if (fileSize > 4000 && !o && !compress) {
            compressAndUpload(context, true, imagePath);
        } else {
            if (context != null) {
                // Nothing is uploaded when context is null.
                FileUtils.upload(context, file, "1", String.valueOf(System.currentTimeMillis()), "Upload-Image");
            }
        }
    }

}

/*
 * Helpers for a code-scanning camera flow: picking a scanner set up for QR codes or barcodes,
 * preparing an app-specific folder with time-stamped JPEG names, and turning a camera frame into
 * JPEG bytes. createImagePath builds on getScannedImagesPath, which makes sure the folder and its
 * .nomedia marker exist on every call. toJpegBytes uses the first form the frame offers: a Bitmap,
 * then a ByteBuffer, then three YUV planes that it repacks as NV21 before compressing.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Date;

/**
 * This class has util functions useful to handle Barcode, QR codes and other images 
 * 
 */
public class ImageUtils {
    
    /** 
     * @param codeType is an instance of CodeType
     */
    public static CodeScanner getFormatParams(CodeType codeType) {
        // Formats are passed as bit flag values
        if (codeType == CodeType.QRCODE) {
            // QR codes pass three format flags and barcodes pass ten. Any other value, null
            // included, falls through to the default scanner.
            return ScannerFactory.create(new ScannerOptions.Builder()
                    .setFormats(256, 16, 4096)
                    .build());
        }
        
        if (codeType == CodeType.BARCODE) {
            return ScannerFactory.create(new ScannerOptions.Builder()
                    .setFormats(1, 2, 4, 8, 64, 32, 2048, 128, 512, 1024)
                    .build());
        }
        return ScannerFactory.createDefault();
    }
    
    /** 
     * @return Dir in which images are saved
     */
    private static File getScannedImagesDir(Context context) {
        return context.getExternalFilesDir("/.Scanned_Images/");
    }
    
    
    /** 
     * @return Dir to save images
     */
    public static String getScannedImagesPath(Context context) {
        File file = getScannedImagesDir(context);
        if (!file.exists()) {
            file.mkdirs();
        }
        
        // The empty .nomedia file tells the Android media scanner to skip this folder. If creating
        // it fails, the error is ignored and the path is still returned.
        File nomediaFIle = new File(file + "/.nomedia");
        if (!nomediaFIle.exists()) {
            try {
                nomediaFIle.createNewFile();
            } catch (IOException e) { }
        }

        return file.getAbsolutePath();
    }
    
    /**
     * @return Output image path 
     */
    public static String createImagePath(Context context, boolean touch) {
        // The name is stamped only to the second, so two calls in the same second give the same
        // path. With touch set, createNewFile then finds the file present and returns false
        // without throwing.
        String imagePath = getScannedImagesPath(context)
                + "/IMG_" + DateFormatter.format(new Date(), "dd-MM-yy_HHmmss") + ".jpg";
        
        if (touch) {
            File file = new File(imagePath);
            try {
                file.createNewFile();
            } catch (IOException e) {
                // Only an IOException blanks the path, so the caller gets an empty string instead
                // of a path that could not be created.
                imagePath = "";
            }
        }
        return imagePath; 
    }
    
    /**
     * Converts frames recevied from camera to simple JPEG byte[]
     */
    public static byte[] toJpegBytes(CameraFrame transportFrame) {
        if (transportFrame == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (transportFrame.getBitmap() != null) {
            transportFrame.getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, baos);
            return baos.toByteArray();
        } 
        if (transportFrame.getByteBuffer() != null) {
            // The backing array of this buffer is returned as it stands, with no JPEG encoding.
            return transportFrame.getByteBuffer().array();
        } 
        if (transportFrame.getPlanes() == null
                || transportFrame.getPlanes().length < 3) {
            return null;
        }

        // Otherwise the frame comes as YUV planes
        Image.Plane yPlane = transportFrame.getPlanes()[0];
        Image.Plane uPlane = transportFrame.getPlanes()[1];
        Image.Plane vPlane = transportFrame.getPlanes()[2];

        ByteBuffer yBuffer = yPlane.getBuffer();
        ByteBuffer uBuffer = uPlane.getBuffer();
        ByteBuffer vBuffer = vPlane.getBuffer();

        ((Buffer) yBuffer).rewind();
        ((Buffer) uBuffer).rewind();
        ((Buffer) vBuffer).rewind();

        int ySize = yBuffer.remaining();
        // Y takes ySize bytes and the interleaved chroma takes width*height/2 bytes. A 640x480
        // frame with packed rows needs 307200 + 153600 = 460800 bytes.
        byte[] joiner = new byte[ySize + transportFrame.getHeight() * transportFrame.getWidth() / 2];
        int joinerIndex = 0;
        
        // Yplane is always continuous
        for (int row = 0; row < transportFrame.getHeight(); row++) {
            yBuffer.get(joiner, joinerIndex, transportFrame.getWidth());
            joinerIndex += transportFrame.getWidth();
            // Skips the row padding: with width 640 and row stride 704, position 640 becomes 640 -
            // 640 + 704 = 704, the start of the next row. The cap at ySize covers a last row
            // stored without padding.
            int pos = Math.min(ySize, yBuffer.position() - transportFrame.getWidth() + yPlane.getRowStride());
            ((Buffer) yBuffer).position(pos);
        }

        // It is assumed here that u and v planes has exactly half of height and width
        int height = transportFrame.getHeight() / 2;
        int width = transportFrame.getWidth() / 2;
        int chromaRowStride_V = vPlane.getRowStride();
        int chromaRowStride_U = uPlane.getRowStride();
        int chromaPixelStride_V = vPlane.getPixelStride();
        int chromaPixelStride_U = uPlane.getPixelStride();

        // Each row buffer holds one full stride. The reads below take fewer bytes when a plane's
        // last row is shorter than its stride.
        byte[] vRow = new byte[chromaRowStride_V];
        byte[] uRow = new byte[chromaRowStride_U];

        for (int chromaRow = 0; chromaRow < height; chromaRow++) {
            vBuffer.get(vRow, 0, Math.min(chromaRowStride_V, vBuffer.remaining()));
            uBuffer.get(uRow, 0, Math.min(chromaRowStride_U, uBuffer.remaining()));
            int vPos = 0;
            int uPos = 0;
            for (int col = 0; col < width; col++) {
                // Writes V before U for each chroma sample, the byte order NV21 expects after the
                // Y plane.
                joiner[joinerIndex++] = vRow[vPos];
                joiner[joinerIndex++] = uRow[uPos];
                // With pixel stride 2 the columns read row bytes 0, 2, 4 and so on; with stride 1
                // they read every byte.
                vPos += chromaPixelStride_V;
                uPos += chromaPixelStride_U;
            }
        }
            
        YuvImage salvationImage = new YuvImage(joiner, ImageFormat.NV21, transportFrame.getWidth(), transportFrame.getHeight(), null);
        // Compresses the whole frame at quality 100. A false result from compressToJpeg yields
        // null.
        if (!salvationImage.compressToJpeg(new Rect(0, 0, salvationImage.getWidth(), salvationImage.getHeight()),
                100, baos)) {
            return null;
        }

        return baos.toByteArray();
    }


}

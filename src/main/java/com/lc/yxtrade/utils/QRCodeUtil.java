/*
 * creatBarcode encodes contents as a Code 128 barcode matrix, and toBitmap paints that matrix
 * black on white; any encoding failure yields null instead of an exception.
 */
package com.lc.yxtrade.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

/**
 * Draws barcodes with ZXing.
 */
public class QRCodeUtil {

    public static Bitmap creatBarcode(Context context, String contents, int width, int height, boolean displayCode) {
        try {
            return toBitmap(new Code128Writer().encode(contents, BarcodeFormat.CODE_128, width, height));
        } catch (Exception e) {
            return null;
        }
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major layout: with width 200, module (3, 1) lands at index 203.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // The bitmap takes the matrix's own width and height.
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}

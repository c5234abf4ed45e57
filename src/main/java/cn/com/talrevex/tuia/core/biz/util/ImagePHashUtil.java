/*
 * Computes a 64-character perceptual hash of an image and compares two hashes by counting the
 * positions where they differ. getHash decodes the stream, shrinks it to a 32x32 gray picture,
 * runs a full 2-D DCT over it and emits one character per coefficient of the top-left 8x8 block.
 * The bean holds only constants.
 */
package cn.com.talrevex.tuia.core.biz.util;

import org.springframework.stereotype.Component;

import javax.imageio.ImageIO;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片感知哈希（pHash）：缩成 32x32 灰度图，取 DCT 左上 8x8 的低频系数，
 * 高于其均值的为 1，得 64 位的 0/1 串；两串不同的位数即差异
 */
@Component
public class ImagePHashUtil {

    private static final int SIZE = 32;

    private static final int SMALL_SIZE = 8;

    public String getHash(InputStream is) throws IOException {
        BufferedImage image = ImageIO.read(is);
        // ImageIO.read returns null when no installed reader knows the format, so that case is
        // turned into an IOException.
        if (image == null) {
            throw new IOException("not an image");
        }
        BufferedImage gray = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_BYTE_GRAY);
        Graphics2D g = gray.createGraphics();
        // Drawing scaled into the 32x32 gray image both shrinks the picture and converts it to
        // gray, leaving samples from 0 to 255.
        g.drawImage(image, 0, 0, SIZE, SIZE, null);
        g.dispose();
        double[][] values = new double[SIZE][SIZE];
        for (int x = 0; x < SIZE; x++) {
            for (int y = 0; y < SIZE; y++) {
                values[x][y] = gray.getRaster().getSample(x, y, 0);
            }
        }
        double[][] dct = dct(values);
        double total = 0;
        for (int x = 0; x < SMALL_SIZE; x++) {
            for (int y = 0; y < SMALL_SIZE; y++) {
                total += dct[x][y];
            }
        }
        // 直流分量不计入均值
        double avg = (total - dct[0][0]) / (SMALL_SIZE * SMALL_SIZE - 1);
        StringBuilder hash = new StringBuilder();
        for (int x = 0; x < SMALL_SIZE; x++) {
            for (int y = 0; y < SMALL_SIZE; y++) {
                hash.append(dct[x][y] > avg ? '1' : '0');
            }
        }
        return hash.toString();
    }

    /**
     * 两个哈希不同的位数
     */
    public int distance(String s1, String s2) {
        int counter = 0;
        // Compares over the length of s1 only, so s2 must be at least as long or charAt throws.
        // Two getHash outputs are both 64 long, which puts the result between 0 and 64.
        for (int k = 0; k < s1.length(); k++) {
            if (s1.charAt(k) != s2.charAt(k)) {
                counter++;
            }
        }
        return counter;
    }

    /**
     * A direct four-loop DCT that evaluates about a million cosine pairs (32 to the fourth) per
     * hash. When u and v are both 0, every cosine is 1, so result[0][0] is 0.125 times the pixel
     * sum; an all-white image gives 1024*255/8 = 32640.
     */
    private double[][] dct(double[][] f) {
        double[][] result = new double[SIZE][SIZE];
        for (int u = 0; u < SIZE; u++) {
            for (int v = 0; v < SIZE; v++) {
                double sum = 0;
                for (int i = 0; i < SIZE; i++) {
                    for (int j = 0; j < SIZE; j++) {
                        sum += Math.cos((2 * i + 1) / (2.0 * SIZE) * u * Math.PI)
                                * Math.cos((2 * j + 1) / (2.0 * SIZE) * v * Math.PI) * f[i][j];
                    }
                }
                double cu = u == 0 ? Math.sqrt(0.5) : 1;
                double cv = v == 0 ? Math.sqrt(0.5) : 1;
                result[u][v] = cu * cv / 4.0 * sum;
            }
        }
        return result;
    }
}

/*
 * Static helper that builds strings of random decimal digits from one shared SecureRandom
 * instance.
 */
package cn.com.talrevex.tuia.media.common.tool;

import java.security.SecureRandom;

/**
 * 随机码生成
 */
public final class IDGeneratorTool {

    private static final SecureRandom RANDOM = new SecureRandom();

    private IDGeneratorTool() {
    }

    /**
     * A random string of the given number of decimal digits, such as "042917" for 6.
     */
    public static String getRandomInt(int length) {
        StringBuilder code = new StringBuilder(length);
        // Each step appends one digit from 0 to 9, so leading zeros are kept and the result is
        // exactly length characters; 0 gives an empty string and a negative length makes the
        // StringBuilder constructor throw.
        for (int i = 0; i < length; i++) {
            code.append(RANDOM.nextInt(10));
        }
        return code.toString();
    }
}

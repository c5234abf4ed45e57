/*
 * Makes random and id-based yes/no decisions against a percentage.
 */
package cn.com.talrevex.tuia.utils;

import java.math.BigDecimal;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class WeightRandomUtil {

    private static Random random = new Random();

    /**
     * 权重随机
     *
     * @param weight 根据权重随机，大于随机数success
     */
    public static boolean weightToSuccess(Double weight) {
        // The weight is a fraction scaled to a whole percent and truncated: 0.255 becomes 25,
        // which succeeds for draws 0 to 24, a 25% chance.
        int value = BigDecimal.valueOf(weight).multiply(new BigDecimal(100)).intValue();
        int randomRes = random.nextInt(100);
        return value > randomRes;
    }

    /**
     * 随机0~99
     *
     * @param weight 大于随机数则success
     */
    public static boolean weightToSuccess(int weight) {
        return weight > ThreadLocalRandom.current().nextInt(100);
    }

    /**
     * 按比例
     * @param ratio 比例数：取余后，小于ratio则success
     */
    public static boolean ratioToSuccess(Long consumerId, int ratio) {
        // Deterministic per consumer: id 1234 with ratio 50 gives remainder 34, so it always
        // succeeds.
        long remainder = consumerId % 100;
        return remainder < ratio;
    }

}

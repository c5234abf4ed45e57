/*
 * Draws one prize by filling a 100-slot array with each prize type repeated by its weight, padding
 * the remaining slots with thanksType, and reading the slot at a uniform random index, so each
 * weight acts as a percentage.
 */
package cn.com.talrevex.tuia.commercial.center.api.util.story;

import java.util.Map;

import org.apache.commons.lang3.RandomUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StoryLuckyDrawUtils {

    protected static final Logger log = LoggerFactory.getLogger(StoryLuckyDrawUtils.class);

    /**
     * 获取抽奖结果
     * @param prizePercentMap
     * <KEY, Integer> 奖品 - 每100个奖品中各个奖品的出现次数
     * thanksType: 谢谢惠顾类型
     * example: 谢谢惠顾 47%, 10金币 43%, 20金币 5%, 50金币 3%,
     * 100金币: 2%
     * @return 中奖类型
     */
    public static Integer getLuckyDrawResult(Map<Integer, Integer> prizePercentMap,
                                             Integer thanksType
    ) {
        int[] prizeArr = new int[100];
        int beginIndex = 0;

        // Weights must total at most 100, or writing past slot 99 throws
        // ArrayIndexOutOfBoundsException; a null weight fails on unboxing.
        for (Map.Entry<Integer, Integer> entry : prizePercentMap.entrySet()) {
            int type = entry.getKey();
            int times = entry.getValue();
            for (int i = beginIndex; i < beginIndex + times; i++) {
                prizeArr[i] = type;
            }
            beginIndex += times;
        }
        //兜底逻辑-默认填充成谢谢惠顾类型
        if (beginIndex < prizeArr.length) {
            for(int i = beginIndex; i < prizeArr.length; i++) {
                prizeArr[i] = thanksType;
            }
        }
        //区间[0,100) 即0-99
        int randomInt = RandomUtils.nextInt(0, 100);
        log.info("[抽奖] result randomInt {}", randomInt);
        return prizeArr[randomInt];
    }

}

/*
 * Callers pick a band with the static getReward and then draw a fee inside it through the default
 * getRewardFee.
 */
package cn.com.talrevex.tuia.news.center.enums;

import java.util.concurrent.ThreadLocalRandom;

/**
 * A reward band: the fee is drawn uniformly from min to max, both included, and rate is the
 * band's weight when one band is drawn from a set.
 */
public interface RandomReward extends Reward {

    Long getMin();

    Long getMax();

    Integer getRate();

    @Override
    default Long getRewardFee() {
        // nextLong(bound) returns 0 to bound minus 1, so the plus 1 makes max reachable: min 5 and
        // max 8 give 5 plus 0 to 3. It throws if max is below min.
        return getMin() + ThreadLocalRandom.current().nextLong(getMax() - getMin() + 1);
    }

    /**
     * Draws one band, each with a chance of its rate over the sum of all rates.
     */
    static RandomReward getReward(RandomReward[] rewards) {
        int total = 0;
        for (RandomReward reward : rewards) {
            total += reward.getRate();
        }
        // For example, rates 1 and 3 give a total of 4: a hit of 0 picks the first band, and a hit
        // of 1 to 3 picks the second. nextInt throws when the total is 0, as it is for an empty
        // array.
        int hit = ThreadLocalRandom.current().nextInt(total);
        for (RandomReward reward : rewards) {
            hit -= reward.getRate();
            if (hit < 0) {
                return reward;
            }
        }
        return rewards[rewards.length - 1];
    }
}

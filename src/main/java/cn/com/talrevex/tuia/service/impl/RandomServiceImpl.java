/*
 * Packs one two-digit bucket (0-99) for each RandomServiceEnum constant into one long tag;
 * decodeRandomTag picks the pair at the constant's index and compares it with that constant's
 * percent.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.enums.RandomServiceEnum;
import cn.com.talrevex.tuia.service.RandomService;

import org.springframework.stereotype.Service;

import java.util.concurrent.ThreadLocalRandom;

/**
 * 全局切量: a user's random tag holds two decimal digits for each service of RandomServiceEnum.
 */
@Service
public class RandomServiceImpl implements RandomService {

    private static final long BUCKETS = 100L;

    @Override
    public Boolean decodeRandomTag(Long priority, RandomServiceEnum enumType) {
        long bucket = priority;
        // Example: tag 123456 at index 1 becomes 1234, and 1234 % 100 = 34, which passes only when
        // percent exceeds 34.
        for (int i = 0; i < enumType.getIndex(); i++) {
            bucket /= BUCKETS;
        }
        return bucket % BUCKETS < enumType.getPercent();
    }

    @Override
    public Long makeRandomServiceTag() {
        long bound = 1L;
        for (int i = 0; i < RandomServiceEnum.values().length; i++) {
            bound *= BUCKETS;
        }
        return ThreadLocalRandom.current().nextLong(bound);
    }
}

/*
 * Decides per consumer whether a percentage check succeeds, smoothing each consumer's percentage
 * by averaging it with the last one kept in a bounded cache.
 */
package cn.com.talrevex.tuia.cache;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

import org.springframework.stereotype.Service;

@Service
public class ConsumerCacheService extends BaseCacheService {

    /**
     * Entries expire after two minutes without access; a missing key loads as 0, meaning no
     * earlier ratio.
     */
    private final LoadingCache<Long, Byte> CONSUMER_RATIO = CacheBuilder.newBuilder().initialCapacity(1000).maximumSize(2000).recordStats().expireAfterAccess(2, TimeUnit.MINUTES).build(new CacheLoader<Long, Byte>() {
        @Override
        public Byte load(Long key) throws Exception {
            return (byte)0;
        }
    });


    public boolean ratioToSuccess(Long consumerId, Byte ratio){
        if(100 == ratio){
            return true;
        }
        Byte cachedRatio = CONSUMER_RATIO.getUnchecked(consumerId);
        if(0 == cachedRatio){
            CONSUMER_RATIO.put(consumerId, ratio);
            return ratio > ThreadLocalRandom.current().nextInt(100);
        }

        // Integer division averages the ratios, e.g. cached 40 and new 60 give 50, succeeding on
        // draws 0 to 49.
        Integer newRatio = (ratio + cachedRatio) / 2;
        CONSUMER_RATIO.put(consumerId, Byte.parseByte(newRatio.toString()));
        return newRatio > ThreadLocalRandom.current().nextInt(100);
    }
}

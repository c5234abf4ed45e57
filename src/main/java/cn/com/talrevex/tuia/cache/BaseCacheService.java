/*
 * Base for cache services: it holds shared constants and Redis clients for subclasses, and
 * publishes change notices over Redis pub/sub. Each publish method builds a payload, turns it into
 * JSON with fastjson, and sends it with redisTemplate.convertAndSend on a channel taken from
 * RedisMessageChannel. The methods share no state and need no call order.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.nezha.engine.api.dto.FusingOrientationPackageDto;
import cn.com.talrevex.tuia.domain.vo.AdvertMsg;
import cn.com.talrevex.tuia.service.BaseService;
import cn.com.talrevex.wolf.cache.AdvancedCacheClient;
import cn.com.tuia.advert.message.RedisMessageChannel;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.context.annotation.Primary;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * The cache services extend this one; where the base type is injected, this bean is meant.
 */
@Primary
@Service
public class BaseCacheService extends BaseService {
	
    protected static final int GET_ALL_IDS = -1;
    
    public static final int DEFAULT_IDS_SIZE = 1;

    protected static final String DEFAULT_ID_STRING = "-1";

    protected static final String RECEIVE_ADVERT_DEFAULT = "-2";

    public static final long DEFAULT_ID_LONG = -1L;

    public static final String UPDATE_ADVERTS_IS_PUT = "updateAdvertIsPut";

    /**
     * Seconds, as Redis expiry times usually are: 7 * 24 * 60 * 60 = 604800.
     */
    protected static final int ONE_WEEK = 7 * 24 * 60 * 60;
    
    /**
     * 24 * 60 * 60 = 86400 seconds.
     */
    protected static final int ONE_DAY = 24 * 60 * 60;
    
    /**
     * 60 * 60 = 3600 seconds.
     */
    protected static final int ONE_HOUR = 60 * 60;
    
    /**
     * A one-element list holding RECEIVE_ADVERT_DEFAULT ("-2"), filled by the instance initializer
     * below. It is static and mutable, so anything added through it is seen by every subclass.
     */
    protected static final List<String> DEFAULT_IDS = new ArrayList<String>(DEFAULT_IDS_SIZE) {
        // The anonymous class extends ArrayList, which is Serializable, so it declares its own
        // serialVersionUID.
        private static final long serialVersionUID = 1L;
        
        {
            add(RECEIVE_ADVERT_DEFAULT);
        }
        
    };
    
    protected static int maxCapacity = 2000;
    
    @Resource(name = "redisTemplate")
    protected AdvancedCacheClient advancedCacheClient;

    @Resource
    protected StringRedisTemplate stringRedisTemplate;
    
    @Resource
    private RedisTemplate<String, String> redisTemplate;
    
    
    public void publishUpdateAdvertsMsg(List<Long> advertIds) {
        logger.info("send publishUpdateAdvertsMsg, the advertIds=[{}]", advertIds);
        // Same as the overload below, but with 1 fixed as the third argument where the overload
        // passes advertType.
        AdvertMsg msg = new AdvertMsg(1, advertIds, 1);
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERTS_MSG.getChannel(), JSON.toJSONString(msg));
    }
    /**
     * Same message, for adverts of one advert type.
     */
    public void publishUpdateAdvertsMsg(List<Long> advertIds, Integer advertType) {
        logger.info("send publishUpdateAdvertsMsg, the advertIds=[{}], advertType=[{}]", advertIds, advertType);
        AdvertMsg msg = new AdvertMsg(1, advertIds, advertType);
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_ADVERTS_MSG.getChannel(), JSON.toJSONString(msg));
    }

    /**
     * 更新有效广告缓存: advertType goes as text, "null" for none
     */
    public void updateValidAdvertIdsCache(Long advertType) {
        // The value is text, so advertType 5 is sent as {"advertType":"5"}.
        Map<String, String> msg = Collections.singletonMap("advertType", String.valueOf(advertType));
        logger.info("publish update valid adverts message channel, the advertType=[{}]", advertType);
        redisTemplate.convertAndSend(RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG.getChannel(), JSON.toJSONString(msg));
    }

    public void publishFusingOrientPackage(Set<FusingOrientationPackageDto> fusingPackageList) {
        // The set is serialized twice: once for the log line and once for the payload.
        logger.info("send publishFusingOrientPackage, the fusingPackageList=[{}]", JSON.toJSONString(fusingPackageList));
        redisTemplate.convertAndSend(RedisMessageChannel.FUSING_ORIENTATION_PACKAGE.getChannel(), JSON.toJSONString(fusingPackageList));
    }
}

package cn.com.talrevex.tuia.cache;

import org.springframework.stereotype.Component;

/**
 * @Description 广告关键词缓存 (injected into the direct advert service, which reads nothing from it)
 */
@Component
public class AdvertKeywordCacheService {
}

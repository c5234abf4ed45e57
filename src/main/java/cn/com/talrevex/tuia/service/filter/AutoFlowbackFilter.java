package cn.com.talrevex.tuia.service.filter;

import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.Map;

/**
 * Restricts candidate adverts to a slot's flowback plan for the day; plan cache entries are added
 * or removed from JSON messages.
 */
public interface AutoFlowbackFilter {

    /**
     * 回流过滤
     * @param validAdverts
     * @param req
     */
    void doFilter(Map<Long, AdvertFilterVO> validAdverts, ObtainAdvertReq req);

    /**
     * 添加到缓存中
     * @param message
     */
    void addCache(String message);

    /**
     * 从缓存中移除
     * @param message
     */
    void rmCache(String message);
}

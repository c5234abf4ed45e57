/*
 * Declares one lookup from a material id to its promotion test URLs.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.vo.MaterialPromoteTestUrlsVO;

public interface AdvertPromoteTestService {
    /**
     * 根据素材id查找广告相关的特定活动的测试链
     * @param materialId
     * @return
     */
    MaterialPromoteTestUrlsVO findPromoteUrlsByMaterialId(Long materialId);
}

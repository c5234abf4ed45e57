/*
 * Declares landing-page patrol access to advert page contrast records: valid list, full list, and
 * saving one record.
 */
package cn.com.talrevex.tuia.core.biz.bo.advert;

import cn.com.talrevex.tuia.core.api.dto.rsp.AdvertPageContrastDto;

import java.util.List;

/**
 * 落地页巡检
 */
public interface LandPagePatrolBO {
    /**
     * 查询暂有对照组的广告列表
     * @return
     */
    List<AdvertPageContrastDto> selectVaildList();

    Integer saveConstrast(AdvertPageContrastDto advertPageContrastDto);

    List<AdvertPageContrastDto> selectAllList();
}

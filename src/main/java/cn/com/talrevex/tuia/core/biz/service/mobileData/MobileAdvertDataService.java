/*
 * Declares a lookup of mobile advert data rows for a list of advert ids.
 */
package cn.com.talrevex.tuia.core.biz.service.mobileData;

import cn.com.talrevex.tuia.core.api.dto.req.mobileData.MobileAdvertDataDto;

import java.util.List;

public interface MobileAdvertDataService {


    /**
     *
     * 方法描述 根据广告Id查询相关数据
     */
    List<MobileAdvertDataDto> selectAdvertDataByIds(List<Long> advertIds);
}

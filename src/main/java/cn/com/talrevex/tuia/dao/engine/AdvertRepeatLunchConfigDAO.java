/*
 * Declares the query for the AdvertRepeatLunchConfigDO records set for a given advert source type.
 */
package cn.com.talrevex.tuia.dao.engine;

import cn.com.talrevex.tuia.domain.dataobject.AdvertRepeatLunchConfigDO;

import java.util.List;

public interface AdvertRepeatLunchConfigDAO {
    /**
     * 根据广告渠道查询广告的配置
     */
    List<AdvertRepeatLunchConfigDO> selectSpecialCongfigBySourceType(Integer sourceType);
}

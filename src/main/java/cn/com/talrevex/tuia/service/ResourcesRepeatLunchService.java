package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.dataobject.AdvertRepeatLunchConfigDO;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;

import java.util.Map;

/**
 * 重复投放服务
 *
 */
public interface ResourcesRepeatLunchService {

    /**
     * 重复投放规则
     *
     * @param filterResult
     * @param advertFilterVOMap
     * @return
     */
    Map<Long, AdvertFilterVO> resourcesRepeatLunch(FilterResult filterResult, Map<Long, AdvertFilterVO> advertFilterVOMap, String slotInfoBizCode);

    /**
     * 获取广告级重复投放配置信息
     *
     * @param advertRepeatLunchConfigKey
     * @param advertRepeatLunchConfigMap
     * @return
     */
    AdvertRepeatLunchConfigDO getAdvertRepeatLunchConfigOrDefult(String advertRepeatLunchConfigKey, Map<String, AdvertRepeatLunchConfigDO> advertRepeatLunchConfigMap);

    /**
     * 重复投放规则是否命中
     *
     * @param advertFilterVOMap
     * @return
     */
    boolean repeatLunchRelease(Map<Long, AdvertFilterVO> advertFilterVOMap);
}

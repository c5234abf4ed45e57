/*
 * Declares shielding checks for an app and slot: collecting the tags and material tags to shield,
 * and handling a banned tag when a check trips. It also reports the strategy type and offers a
 * full checkStrategy that may throw TuiaException.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.dataobject.AppDO;
import cn.com.talrevex.tuia.domain.dataobject.SlotDO;
import cn.com.talrevex.tuia.domain.model.AdvBannedTag;
import cn.com.talrevex.tuia.domain.model.CheckStrategyRet;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.List;

public interface ShieldingStrategyService {

    /**
     * 判断是否需要进行屏蔽的相关处理逻辑
     * @param appDO
     * @param slotDO
     * @param adxExposure
     * @return
     */
    List<String> getTags(AppDO appDO, SlotDO slotDO, Boolean adxExposure);

    /**
     * 如果触发屏蔽策略,进行的相关处理
     * @param appDO
     * @param slotDO
     * @param isBanned
     * @param advBannedTag
     */
    void handleBannedTag(AppDO appDO, SlotDO slotDO, boolean isBanned, AdvBannedTag advBannedTag);

    List<String> getShieldMaterialTags(AppDO appDO, SlotDO slotDO);

    String getShieldingStrategyType();

    /**
     * Takes a tag key and a child app id on top of the inputs of getTags.
     */
    public CheckStrategyRet checkStrategy(AppDO appDO, SlotDO slotDO, Boolean adxExposure, String tagKey, Long childAppId) throws TuiaException;

}

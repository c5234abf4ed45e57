/*
 * Declares a shielding strategy for an app and slot: lists of tags and shielded material tags, and
 * a per-advert check that returns a CheckStrategyRet. It also declares a slot whitelist and a type
 * string and integer code identifying the strategy.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.dataobject.AppDO;
import cn.com.talrevex.tuia.domain.dataobject.SlotDO;
import cn.com.talrevex.tuia.domain.model.AppDetail;
import cn.com.talrevex.tuia.domain.model.CheckStrategyRet;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.List;

/**
 * rta相关的屏蔽逻辑
 *
 */
public interface ShieldingStrategyService {

    /**
     * 获取到标签
     * @return
     */
    List<String> getTags(AppDO app, SlotDO slot, Boolean shieldAdvertIds);

    /**
     * 标签过滤
     * @param app
     * @return
     */
    List<String> getShieldMaterialTags(AppDO app, SlotDO slot);

    /**
     * 返回结果检查
     * @param advertId
     * @return
     */
    CheckStrategyRet checkStrategy(AppDO app, SlotDO slot, Boolean shieldMaterialTags, String materialTagsStr, Long advertId) throws TuiaException;

    String getShieldingStrategyType();

    /**
     * Takes any Object, so what is passed and how it is read depend on the implementation.
     */
    boolean isSendLuckybag(Object obj);

    /**
     * Works from an AppDetail rather than the AppDO and SlotDO used by the tag methods.
     */
    List<Long> getSlotWhiteList(AppDetail appDetail) throws TuiaException;

    Integer getStrategyCode();

}

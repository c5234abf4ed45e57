/*
 * Default shielding strategy: per request, it decides whether the slot or the app supplies the
 * tags and the lucky bag flag. Material shield tags come from the app only, and the whitelist
 * comes from the media cache by slot id. getTags is told the handled-slot choice by its caller,
 * while checkStrategy derives that choice itself from the app and the slot.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.cache.MediaCacheService;
import cn.com.talrevex.tuia.domain.dataobject.AppDO;
import cn.com.talrevex.tuia.domain.dataobject.SlotDO;
import cn.com.talrevex.tuia.domain.model.AppDetail;
import cn.com.talrevex.tuia.domain.model.CheckStrategyRet;
import cn.com.talrevex.tuia.service.ShieldingStrategyService;
import cn.com.talrevex.tuia.utils.ShieldingStrategyUtil;
import cn.com.tuia.advert.enums.StrategyTypeEnum;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 默认策略：流量策略不生效时，按媒体（已处理的媒体按广告位）自己的屏蔽标签、素材屏蔽标签和红包开关投放，白名单为广告位白名单
 */
@Service
public class DefaultStrategyServiceImpl implements ShieldingStrategyService {

    @Autowired
    private MediaCacheService mediaCacheService;

    @Override
    public List<String> getTags(AppDO appDO, SlotDO slotDO, Boolean isHandledSlot) {
        // isHandledSlot is unboxed, so a null flag throws; a handled flag with a null slot falls
        // back to the app's tags.
        if (isHandledSlot && slotDO != null) {
            return ShieldingStrategyUtil.getTags(slotDO.getBannedTagNums(), slotDO.getBannedAdvertTags(), slotDO.getPromoteUrlTags());
        }
        return ShieldingStrategyUtil.getTags(appDO.getBannedTagNums(), appDO.getBannedAdvertTags(), appDO.getPromoteUrlTags());
    }

    @Override
    public List<String> getShieldMaterialTags(AppDO appDO, SlotDO slotDO) {
        if (appDO == null || StringUtils.isBlank(appDO.getShieldMaterialTag())) {
            return Lists.newArrayListWithCapacity(0);
        }
        // Splits on commas only: "a,b" gives [a, b]. The list is fixed-size, and slotDO is never
        // consulted.
        return Arrays.asList(appDO.getShieldMaterialTag().split(","));
    }

    @Override
    public CheckStrategyRet checkStrategy(AppDO appDO, SlotDO slotDO, Boolean isProxy, String cityId, Long slotId) {
        // Handled only when a slot exists and the app's flag equals 1; a null flag counts as not
        // handled.
        boolean isHandledSlot = slotDO != null && Integer.valueOf(1).equals(appDO.getIsHandledSlot());
        Boolean luckyBag = isHandledSlot ? slotDO.getIsSendLuckybag() : appDO.getIsSendLuckybag();
        // A null lucky bag setting counts as false.
        return new CheckStrategyRet(Boolean.FALSE, Boolean.TRUE.equals(luckyBag), Lists.newArrayList(), isHandledSlot, Integer.valueOf(1));
    }

    @Override
    public String getShieldingStrategyType() {
        return StrategyTypeEnum.STRATEGY_TYEP_DEFAULT.getCode();
    }

    @Override
    public boolean isSendLuckybag(Object obj) {
        // Only Boolean.TRUE gives true; null, any other type, or the string "true" all give false.
        return Boolean.TRUE.equals(obj);
    }

    @Override
    public List<Long> getSlotWhiteList(AppDetail appDetail) {
        // Requires appDetail and its slot to be non-null.
        return mediaCacheService.getSlotWhiteList(appDetail.getSlotDO().getSlotId());
    }

    @Override
    public Integer getStrategyCode() {
        return 2;
    }
}

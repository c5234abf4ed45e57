/*
 * Caches, per slot id, the set of advert ids the slot has chosen, loaded through
 * SlotChooseAdvertDAO. queryChooseAdvertList reads through the cache, and refreshData drops one
 * slot's entry so that its next read reloads from the DAO.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.dao.media.SlotChooseAdvertDAO;
import cn.com.talrevex.tuia.domain.dataobject.SlotChooseAdvertDto;
import cn.com.talrevex.tuia.domain.flow.SlotChooseAdverttVO;
import cn.com.talrevex.tuia.service.buildparam.SlotChooseAdvertService;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 广告位选择投放的广告：选了广告的广告位只投这些广告
 */
@Service
public class SlotChooseAdvertServiceImpl implements SlotChooseAdvertService {

    @Autowired
    private SlotChooseAdvertDAO slotChooseAdvertDAO;

    /**
     * Entries expire five minutes after loading, so a change made without calling refreshData
     * shows up within that time.
     */
    private final LoadingCache<Long, SlotChooseAdverttVO> slotChooseAdvertCache = CacheBuilder.newBuilder()
            .expireAfterWrite(5, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, SlotChooseAdverttVO>() {
                @Override
                public SlotChooseAdverttVO load(Long slotId) {
                    Set<Long> advertIds = slotChooseAdvertDAO.selectBySlotId(slotId).stream()
                            .map(SlotChooseAdvertDto::getAdvertId).collect(Collectors.toSet());
                    // effect is true only when at least one advert was chosen, so a slot with no
                    // rows gives effect false and an empty set; account ids and shield tags are
                    // always empty here.
                    return SlotChooseAdverttVO.builder().effect(!advertIds.isEmpty()).advertIds(advertIds)
                            .accountIds(Collections.emptySet()).shieldTags(Collections.emptySet()).build();
                }
            });

    @Override
    public void refreshData(Long slotId) {
        slotChooseAdvertCache.invalidate(slotId);
    }

    @Override
    public SlotChooseAdverttVO queryChooseAdvertList(Long slotId) {
        return slotChooseAdvertCache.getUnchecked(slotId);
    }
}

/*
 * Builds a slot's media lists from one remote blacklist call. The advert and account ids are
 * collected into sets, and the white list is always two empty sets. A remote failure does not fail
 * the query; it yields empty black sets.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.core.api.dto.media.response.MediaAccountDTO;
import cn.com.talrevex.tuia.core.api.dto.media.response.MediaAdvertDTO;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAdvertAccountDto;
import cn.com.talrevex.tuia.core.api.remoteservice.media.RemoteMediaAppBlackListService;
import cn.com.talrevex.tuia.domain.flow.MediaList;
import cn.com.talrevex.tuia.domain.flow.MediaSlotListVO;
import cn.com.talrevex.tuia.service.buildparam.MediaSlotListService;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 广告位的投放账号、广告黑名单（由媒体在推啊后台配置）；白名单没有配置，为空
 */
@Service
public class MediaSlotListServiceImpl implements MediaSlotListService {

    private static final Logger logger = LoggerFactory.getLogger(MediaSlotListServiceImpl.class);

    @Resource
    private RemoteMediaAppBlackListService remoteMediaAppBlackListService;

    @Override
    public MediaSlotListVO queryMediaSlotList(Long slotId, Integer slotType) {
        RspMediaSlotAdvertAccountDto black = null;
        try {
            // A failed remote call is logged and treated as having no blacklist, so the slot gets
            // empty black sets rather than an error.
            black = remoteMediaAppBlackListService.getBlackAdvertAndAccountBySlotIds(Collections.singletonList(slotId));
        } catch (Exception e) {
            logger.warn("queryMediaSlotList error, slotId={}", slotId, e);
        }
        // Optional keeps a null response or a null DTO list from throwing; both become empty sets
        // through ids.
        Optional<RspMediaSlotAdvertAccountDto> blackList = Optional.ofNullable(black);
        MediaList mediaBlackList = MediaList.builder()
                .advertIdSet(ids(blackList.map(RspMediaSlotAdvertAccountDto::getAdvertDTOS).orElse(null), MediaAdvertDTO::getAdvertId))
                .accountIdSet(ids(blackList.map(RspMediaSlotAdvertAccountDto::getAccountDTOS).orElse(null), MediaAccountDTO::getAccountId))
                .build();
        MediaList mediaWhiteList = MediaList.builder().advertIdSet(Collections.emptySet()).accountIdSet(Collections.emptySet()).build();
        return MediaSlotListVO.builder().mediaWhiteList(mediaWhiteList).mediaBlackList(mediaBlackList).build();
    }

    private static <T> Set<Long> ids(List<T> list, Function<T, Long> id) {
        // A null list gives an empty set, and duplicate ids collapse; for example, advert ids 5,
        // 5, 7 give {5, 7}.
        return list == null ? Collections.emptySet() : list.stream().map(id).collect(Collectors.toSet());
    }
}

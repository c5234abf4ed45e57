/*
 * Implements the spread-activity operations on top of several remote services. Paging turns the
 * request's app, app-name, slot, slot-name and media-operator filters into one set of slot ids,
 * writes that set back onto the request, and copies the request into the DTO sent to the remote
 * spread-activity service. The set is built in a fixed order, and a flag records whether any
 * filter has run yet. Removal, in-use lookup and ratio setting forward their arguments to the same
 * remote service.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.service.spread.impl;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.center.api.dto.spread.SpreadActivityDTO;
import cn.com.talrevex.tuia.pangea.center.api.remoteservice.spread.RemoteSpreadActivityService;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.spread.SpreadActivityReq;
import cn.com.talrevex.tuia.pangea.manager.biz.service.spread.SpreadActivityService;
import cn.com.talrevex.tuia.ssp.center.api.dto.BaseDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaManagerDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteMediaAppBackendService;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteMediaManagerBackendService;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteSlotBackendService;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteSlotService4Risk;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SpreadActivityServiceImpl implements SpreadActivityService {
    /**
     * Injected as optional, so the application context still starts when no such bean is
     * available.
     */
    @Autowired(required = false)
    private RemoteSpreadActivityService remoteSpreadActivityService;
    @Autowired
    private RemoteSlotBackendService remoteSlotBackendService;
    @Autowired
    private RemoteAdminService remoteAdminService;
    @Autowired
    private RemoteMediaAppBackendService remoteMediaAppBackendService;
    @Autowired
    private RemoteMediaManagerBackendService remoteMediaManagerBackendService;
    @Autowired
    private RemoteSlotService4Risk remoteSlotService4Risk;

    /**
     * Each filter narrows the candidate slots: the first one to run seeds the set, and later ones
     * intersect with it. Example: appId gives slots {1,2,3} and appName gives {2,3,4}, leaving
     * {2,3}. A slotName match of {3,5} then leaves {3}.
     */
    @Override
    public PageResultDto<SpreadActivityDTO> page(SpreadActivityReq req) {
        Set<Long> slotIds = new HashSet<>();
        // The flag tells an unfiltered empty set apart from a filtered set that lost all its
        // slots, which is checked before paging.
        boolean filtered = false;
        if (req.getAppId() != null) {
            // This filter runs first, so its slots always seed the set without any intersection.
            DubboResult<List<SlotDto>> result = remoteSlotBackendService.selectSlotByAppId(req.getAppId());
            List<SlotDto> list = result.getResult();
            list.stream().forEach(slot -> slotIds.add(slot.getId()));
            filtered = true;
        }

        if (StringUtils.isNotBlank(req.getAppName())) {
            // A name can match several apps, and the slots of all the matched apps are fetched in
            // one call.
            DubboResult<List<Long>> appIdsResult = remoteMediaAppBackendService.getAppIdsByName(req.getAppName());
            List<Long> appIds = appIdsResult.getResult();
            DubboResult<List<SlotDto>> slotIdsResult = remoteSlotBackendService.selectListByAppIds(appIds);
            List<SlotDto> slotList = slotIdsResult.getResult();
            Set<Long> slotIdSet = slotList.stream().map(BaseDto::getId).collect(Collectors.toSet());
            // Until an earlier filter has been applied, these matches fill the set instead of being
            // intersected. The slotName and operator filters below follow the same rule.
            if (!filtered) {
                slotIds.addAll(slotIdSet);
            } else {
                slotIds.retainAll(slotIdSet);
            }
            filtered = true;
        }

        // 指定了广告位时只按该广告位查询
        if (req.getSlotId() != null) {
            // Slots found by the app filters are discarded, and the slotName and operator filters
            // never run. The remote page is queried for this id alone, even if it did not match
            // the app filters, and the empty-result check below is skipped.
            slotIds.clear();
            slotIds.add(req.getSlotId());
            req.setSlotIds(slotIds);
            SpreadActivityDTO copy = BeanUtils.copy(req, SpreadActivityDTO.class);
            return remoteSpreadActivityService.page(copy);
        }

        if (StringUtils.isNotBlank(req.getSlotName())) {
            DubboResult<List<Long>> slotIdsResult = remoteSlotBackendService.getSlotIdsByName(req.getSlotName());
            List<Long> ids = slotIdsResult.getResult();
            if (!filtered) {
                slotIds.addAll(ids);
            } else {
                slotIds.retainAll(ids);
            }
            filtered = true;
        }

        if (StringUtils.isNotBlank(req.getMediaOpreate())) {
            // The operator text is resolved in a chain: admins whose names match it, then the
            // media those admins manage, then the slots of those media accounts.
            List<AdminDto> adminList = remoteAdminService.findByNameLike(req.getMediaOpreate());
            List<Long> adminIds = adminList.stream().map(AdminDto::getId).collect(Collectors.toList());
            List<MediaManagerDto> mediaManagerDtos = remoteMediaManagerBackendService.listByManagerIds(adminIds);
            List<Long> listMediaIds = mediaManagerDtos.stream().map(MediaManagerDto::getMediaId).collect(Collectors.toList());
            List<SlotDto> slotDtos = remoteSlotService4Risk.slotsOfMediaAccounts(listMediaIds);
            Set<Long> slotIdSet = slotDtos.stream().map(BaseDto::getId).collect(Collectors.toSet());
            if (!filtered) {
                slotIds.addAll(slotIdSet);
            } else {
                slotIds.retainAll(slotIdSet);
            }
            filtered = true;
        }
        // Must be set before the copy below, which is built from req. When no filter was given,
        // the set stays empty; when the filters match no slot, the page is empty.
        req.setSlotIds(slotIds);
        if (filtered && slotIds.isEmpty()) {
            // Answers with an empty result locally instead of calling the remote page service.
            return new PageResultDto<>(0L, Collections.emptyList(), 0);
        }
        SpreadActivityDTO copy = BeanUtils.copy(req, SpreadActivityDTO.class);
        return remoteSpreadActivityService.page(copy);
    }

    @Override
    public void removeSpreadActivity(List<Long> ids) {
        remoteSpreadActivityService.removeSpreadActivityBySpreadActivityIds(ids);
    }

    @Override
    public SpreadActivityDTO isUse(Long spreadId) {
        return remoteSpreadActivityService.isUse(spreadId);
    }

    @Override
    public void setSpreadRatioBySpreadId(Long spreadId, Integer spreadRatio) {
        remoteSpreadActivityService.setSpreadRatioBySpreadId(spreadId, spreadRatio);
    }
}

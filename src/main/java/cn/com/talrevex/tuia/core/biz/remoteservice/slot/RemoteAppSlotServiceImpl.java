/*
 * Exposes app-slot operations as remote endpoints, most of which pass their arguments straight to
 * AppSlotService. The two getShieldContent methods first convert the request DTOs into
 * SlotInfoDto. The batch version calls the service once per shield entry and joins the non-blank
 * results into one text per slot id.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.slot;

import cn.com.talrevex.tuia.core.api.dto.req.solt.ReqAppSlotDto;
import cn.com.talrevex.tuia.core.api.dto.req.solt.SlotInfoCenterReq;
import cn.com.talrevex.tuia.core.api.dto.req.solt.SlotShieldDTO;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAppSlotDto;
import cn.com.talrevex.tuia.core.api.remoteservice.slot.RemoteAppSlotService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.app.AppSlotService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoDto;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAppSlotServiceImpl extends RemoteBaseService implements RemoteAppSlotService {

    @Autowired
    private AppSlotService appSlotService;

    @Override
    public void addAppOrientationSlot(Long orientationId, Long advertId, List<ReqAppSlotDto> reqAppSlotDtoList) {
        // A null request list is replaced with an empty one before delegating, so the service
        // never receives null here.
        reqAppSlotDtoList = Optional.ofNullable(reqAppSlotDtoList).orElse(Collections.emptyList());
        appSlotService.updateAppOrientationSlot(reqAppSlotDtoList, advertId, orientationId);
    }

    @Override
    public void addAppPackageSlot(Long appId, Long packageId, List<Long> slotIds) {
        appSlotService.addAppPackageSlot(appId, packageId, slotIds);
    }

    @Override
    public List<RspAppSlotDto> getPackageSlots(Long appId, Long packageId) {
        return appSlotService.getPackageSlots(appId, packageId);
    }

    @Override
    public List<RspAppSlotDto> getOrientationSlots(Long appId, Long orientationId, Integer bindType) {
        return appSlotService.getOrientationAppSlots(appId, orientationId, bindType);
    }

    @Override
    public String getShieldContent(SlotInfoCenterReq slotInfoReq, List<SlotInfoCenterReq> slotInfoReqList) {
        // Converts the single request and the list to SlotInfoDto before delegating, because the
        // service works on SlotInfoDto.
        SlotInfoDto slotInfoDto = (SlotInfoDto) BeanTranslateUtil.translateObject(slotInfoReq, SlotInfoDto.class);
        List<SlotInfoDto> slotInfoDtoList = BeanTranslateUtil.translateListObject(slotInfoReqList, SlotInfoDto.class);
        return appSlotService.getShieldContent(slotInfoDto, slotInfoDtoList);
    }

    @Override
    public Map<Long, String> getShieldContent(List<SlotInfoCenterReq> slotInfoReqList) {
        // A null or empty request list returns an empty map without calling the service.
        if (CollectionUtils.isEmpty(slotInfoReqList)) {
            return Maps.newHashMap();
        }
        Map<Long, String> slotShieldContentMap = Maps.newHashMapWithExpectedSize(slotInfoReqList.size());
        for (SlotInfoCenterReq slotInfoReq : slotInfoReqList) {
            List<SlotShieldDTO> shieldDTOList = slotInfoReq.getShieldDTOList();
            // Slots with no shield entries get no map key at all, unlike slots whose entries all
            // produce blank text.
            if (CollectionUtils.isEmpty(shieldDTOList)) {
                continue;
            }
            Long mapKey = slotInfoReq.getSlotId();
            StringBuilder mapValue = new StringBuilder();
            // Each entry is wrapped alone in a single-item list for the service call. Non-blank
            // results are each followed by a newline, so results "a" and "b" give "a\nb\n", and
            // all-blank results give an empty string.
            for (SlotShieldDTO shieldDTO : shieldDTOList) {
                SlotInfoDto slotInfoDto = new SlotInfoDto();
                slotInfoDto.setType(shieldDTO.getType());
                slotInfoDto.setShieldContent(shieldDTO.getShieldContent());
                String shieldContent = appSlotService.getShieldContent(slotInfoDto,
                        Lists.newArrayList(slotInfoDto));
                if (StringUtils.isNotBlank(shieldContent)) {
                    mapValue.append(shieldContent).append("\n");
                }
            }
            // When a slot id appears in several requests, the later request's text replaces the
            // earlier one.
            slotShieldContentMap.put(mapKey, mapValue.toString());
        }
        return slotShieldContentMap;
    }
}

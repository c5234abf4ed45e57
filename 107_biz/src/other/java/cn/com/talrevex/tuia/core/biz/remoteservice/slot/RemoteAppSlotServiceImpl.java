/*
 * Exposes app slot operations as a remote service and hands each call to AppSlotService. Most
 * methods pass their arguments through unchanged. getShieldContent first copies the request
 * objects into SlotInfoDto with BeanTranslateUtil. getSlotShieldContent instead calls the service
 * once per shield entry of each slot and joins the non-blank results into one string per slot ID.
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
public class RemoteAppSlotServiceImpl extends RemoteBaseService implements RemoteAppSlotService{

    @Autowired
    private AppSlotService appSlotService;

    @Override
    public void addAppOrientationSlot(Long orientationId, Long advertId, List<ReqAppSlotDto> reqAppSlotDtoList) {
        // A null list becomes an empty list, so the service always gets a list. Note the argument
        // order: the service takes the list, then advertId, then orientationId, which differs from
        // this method's parameters.
        reqAppSlotDtoList = Optional.ofNullable(reqAppSlotDtoList).orElse(Collections.emptyList());
        appSlotService.updateAppOrientationSlot(reqAppSlotDtoList, advertId, orientationId);
    }

    @Override
    public void addAppPackageSlot(Long appId, Long packageId, List<Long> slotIds) {
        appSlotService.addAppPackageSlot(appId,packageId,slotIds);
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
        SlotInfoDto slotInfoDto = BeanTranslateUtil.translateObject(slotInfoReq, SlotInfoDto.class);
        List<SlotInfoDto> slotInfoDtoList = BeanTranslateUtil.translateListObject(slotInfoReqList, SlotInfoDto.class);
        return appSlotService.getShieldContent(slotInfoDto, slotInfoDtoList);
    }

    @Override
    public Map<Long, String> getSlotShieldContent(List<SlotInfoCenterReq> slotInfoReqList) {
        // Null or empty input returns a new mutable empty map without calling the service.
        if(CollectionUtils.isEmpty(slotInfoReqList)){
            return Maps.newHashMap();
        }
        Map<Long, String> slotShieldContentMap = Maps.newHashMapWithExpectedSize(slotInfoReqList.size());
        for(SlotInfoCenterReq slotInfoReq : slotInfoReqList){
            List<SlotShieldDTO> shieldDTOList = slotInfoReq.getShieldDTOList();
            // A slot with no shield entries gets no key at all, rather than an empty string.
            if(CollectionUtils.isEmpty(shieldDTOList)){
                continue;
            }
            // 广告位ID
            Long mapKey = slotInfoReq.getSlotId();
            StringBuilder mapValue = new StringBuilder();
            for(SlotShieldDTO shieldDTO : shieldDTOList){
                // Each entry is resolved alone: the same object is passed both as the single item
                // and as a one-element list.
                SlotInfoDto slotInfoDto = new SlotInfoDto();
                slotInfoDto.setType(shieldDTO.getType());
                slotInfoDto.setShieldContent(shieldDTO.getShieldContent());
                String shieldContent = appSlotService.getShieldContent(slotInfoDto, Lists.newArrayList(slotInfoDto));
                // Blank results are dropped. For example, entries that resolve to "a" and "" give
                // "<p>a</p>". A slot whose entries all resolve blank still gets its key, with an
                // empty string.
                if(StringUtils.isNotBlank(shieldContent)){
                    mapValue.append("<p>").append(shieldContent).append("</p>");
                }
            }
            // If a slot ID appears twice in the input, the later entry overwrites the earlier one.
            slotShieldContentMap.put(mapKey, mapValue.toString());
        }
        return slotShieldContentMap;
    }

}

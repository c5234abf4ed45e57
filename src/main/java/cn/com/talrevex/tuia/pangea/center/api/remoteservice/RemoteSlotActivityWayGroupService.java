/*
 * Declares a remote service interface, marked with a Feign client annotation, that offers two list
 * queries over slot activity way group data.
 */
package cn.com.talrevex.tuia.pangea.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.slotActivityWayGroup.GroupTest;
import cn.com.talrevex.tuia.ssp.center.api.dto.slotActivityWayGroup.ReqSlotActivityWayGroup;
import cn.com.talrevex.tuia.pangea.center.api.dto.slotActivityWayGroup.SlotActivityWayGroupDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotActivityWayGroupService {
    /**
     * Takes a request object and returns a list of GroupTest entries.
     */
    List<GroupTest> selectGroupList(ReqSlotActivityWayGroup reqSlotActivityWayGroup);

    /**
     * Takes a DTO as its argument and returns a list of the same DTO type.
     */
    List<SlotActivityWayGroupDto> selectList(SlotActivityWayGroupDto slotActivityWayGroupDto);
}

/*
 * Declares saving a list of slot games against one slot id and reading them back by that slot id.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotGameDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotGameService {

    public int save(List<SlotGameDto > slotGameDtoList, Long slotId);

    public List<SlotGameDto> selectBySlotId(Long slotId);
}

/*
 * Defines the remote calls for temporarily stored slot-advert choices: batch adding, removing,
 * counting, listing by condition and paging. SlotChooseAdvertDTO serves as both the stored record
 * and the query filter.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotChooseAdvertDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotChooseAdvertTemporaryStorage {
    Boolean batchAddSlotChooseAdvert(List<SlotChooseAdvertDTO> slotChooseAdvertList);

    Boolean removeSlotChooseAdvert(SlotChooseAdvertDTO slotChooseAdvertDTO) throws BizException;

    Integer getCount(SlotChooseAdvertDTO slotChooseAdvertDTO) throws BizException;

    List<SlotChooseAdvertDTO> selectSlotChooseAdvertByCondition(SlotChooseAdvertDTO slotChooseAdvertDTO) throws BizException;

    /**
     * Returns PageDto, not the PageResultDto that the other remote services here use.
     */
    PageDto<SlotChooseAdvertDTO> pageGetChooseAdvert(SlotChooseAdvertDTO slotChooseAdvert) throws BizException;
}

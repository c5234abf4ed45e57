/*
 * Declares a remote contract, marked AdvancedFeignClient, for the slot, seat, display-style and
 * ad-content data of the 2345 ADX. Slots can be read a page at a time or all at once. Seats,
 * display styles and content are then looked up by id.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.bean.dto.AdContentDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.SeatDetailDTO;
import cn.com.talrevex.tuia.adx.center.api.bean.dto.SlotDTO;
import cn.com.talrevex.tuia.adx.center.api.bean.dto.SlotDisplayDTO;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface Remote2345AdxSlotService {

    public PageDto<SlotDTO>  pageQuerySlot(Integer offset, Integer pageSize);

    public List<SlotDTO> queryAllSlot();
    /**
     * Unlike the other methods here, this one is declared without the public modifier, which makes
     * no difference inside an interface.
     */
    List<SeatDetailDTO> queryForList(List<Integer> ids);

    /**
     * The result is a boxed Boolean, so the type allows null and a caller must check it before
     * unboxing.
     */
    public Boolean isSameDisplayStyle(List<Integer> ids);

    public List<SlotDisplayDTO> getBySlotId(Integer slotId);

    public List<AdContentDTO> getAdContent(Long accountId,Integer styleId);

    /**
     * Takes the same id list as queryForList but returns the seats grouped under String keys
     * instead of one flat list.
     */
    public Map<String,List<SeatDetailDTO>> getRemoteSeatDetailMap(List<Integer> ids);

    /**
     * Takes no arguments, so the server alone decides what gets recovered.
     */
    public Boolean dataRecovery();

}

package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotDailyTheoryConsumeDTO;

import java.util.Date;
import java.util.List;

/**
 *@Description 广告位每日理论消耗
 */
@AdvancedFeignClient
public interface RemoteSlotDailyTheoryConsumeService {

    /**
     * 根据广告位id查询
     * @param slotDailyTheoryConsumeQuery
     * @return
     */
    List<SlotDailyTheoryConsumeDTO> selectSlotDailyTheoryConsume(SlotDailyTheoryConsumeDTO slotDailyTheoryConsumeQuery);

    /**
     * 根据条件分组查询
     * @param slotDailyTheoryConsumeQuery
     * @return
     */
    List<SlotDailyTheoryConsumeDTO> selectGroupBy(SlotDailyTheoryConsumeDTO slotDailyTheoryConsumeQuery);

    /**
     * 分页查询
     * @param slotDailyTheoryConsumeQuery
     * @return
     */
    PageResultDto<SlotDailyTheoryConsumeDTO> selectSlotDailyTheoryConsumeByPage(SlotDailyTheoryConsumeDTO slotDailyTheoryConsumeQuery);

    /**
     * 根据app应用Id组选择全部广告位拆分理论消耗
     *
     * @param slotDailyTheoryConsumeQuery
     * @return
     */
    public List<SlotDailyTheoryConsumeDTO> selectSumTheoryConsumeGroupBySlot(SlotDailyTheoryConsumeDTO slotDailyTheoryConsumeQuery);

    /**
     * 根据app应用Id组全部媒体总理论消耗
     *
     * @param appIds
     * @param startTheoryConsumeDate
     * @param endTheoryConsumeDate
     * @return
     */
    public List<SlotDailyTheoryConsumeDTO> selectSumTheoryConsumeGroupByAppId(List<Long> appIds, Date startTheoryConsumeDate, Date endTheoryConsumeDate);


}

package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotGameDto;

import java.util.List;

/**
 * save takes the game list first and the slot id second. Both queries return lists of SlotGameDto.
 */
@AdvancedFeignClient
public interface RemoteSlotGameService {

    /**
     * 保存slot和游戏的关系
     * @param slotId 推广位id
     * @param games
     * @return
     */
    int save(List<SlotGameDto> games, Long slotId);


    /**
     * 根据slot获取游戏
     * @param slotId
     * @return
     */
    List<SlotGameDto> selectBySlotId(Long slotId);


    /**
     * 游戏+投放来源
     * @param gameId
     * @param source
     * @return
     */
    List<SlotGameDto> selectByGameAndSouce(Long gameId, Integer source);
}

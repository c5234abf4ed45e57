/*
 * Remote contract for game configs, their adverts and robots. Adverts are saved in batches and
 * deleted by game id. selectGameList pages with id, name and GameType filters.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.constant.GameType;
import cn.com.talrevex.tuia.adx.center.api.dto.GameAdvertDto;
import cn.com.talrevex.tuia.adx.center.api.dto.GameConfigDto;
import cn.com.talrevex.tuia.adx.center.api.dto.GameRobotDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteGameService {

    Long saveGameConfig(GameConfigDto gameConfigDto);

    Integer deleteGameConfig(Long gameId);

    GameConfigDto selectGame(Long gameId);

    PageDto<GameConfigDto> selectGameList(Integer pageNo, Integer pageSize, Long id, String name, GameType gameType);

    List<GameAdvertDto> getAdvertByGame(Long gameId);

    Integer saveBatchAdvert(List<GameAdvertDto> gameAdvertDtoList);

    Integer deleteAdvertByGameId(Long gameId);

    List<GameConfigDto> selectGameListByIds(List<Long> gameIds);

    /**
     * Pages robots with pageNo and pageSize plus a robotId, returning a plain list instead of a
     * PageDto.
     */
    List<GameRobotDto> getBatchRobot(Integer pageNo, Integer pageSize, Integer robotId);

    List<GameConfigDto> listBet2Game();
}

/*
 * Remote contract that inserts or updates a hot-guess record and returns a game's guess totals as
 * an Object-to-Object map.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.GameHotGuessDto;

import java.util.Map;

@AdvancedFeignClient
public interface RemoteGameHotGuessService {

    Boolean insertOrUpdate(GameHotGuessDto gameHotGuessDto);

    Map<Object, Object> getTotalGuess(Long gameId);
}

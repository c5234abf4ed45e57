/*
 * Declares top-rank record access keyed by consumer id: a read, an insert, and two updates, one
 * writing a Long rank and one writing a String.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.UserTopRankDto;

@AdvancedFeignClient
public interface RemoteUserTopRankService {

    UserTopRankDto selectByUserId(Long consumeId);


    Integer updateByUserId(Long consumeId, Long userTopRank);

    Integer updateFishExtByUserId(Long consumeId, String userTopRank);

    Integer insert(UserTopRankDto userTopRank);
}

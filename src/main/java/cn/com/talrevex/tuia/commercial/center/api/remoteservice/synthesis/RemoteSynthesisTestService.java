/*
 * Remote client whose four calls change synthesis game state by id: adding coins to a user,
 * dropping an activity's cache, setting an activity's date, and buying a given number for a user.
 */
package cn.com.talrevex.tuia.commercial.center.api.remoteservice.synthesis;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.Date;

@AdvancedFeignClient
public interface RemoteSynthesisTestService {

    boolean addCoin(Long userId, Long coin) throws BizException;

    boolean invalidateCache(Long activityId) throws BizException;


    Date setDate(Long activityId, String date) throws BizException;

    boolean buyForTest(Long activityId, Long userId, Integer num) throws BizException;
}

/*
 * Declares a remote contract for reading and writing activity mission records, all exchanged as
 * ActivityMissionDto; each of the four operations declares the checked ActivityCenterException, so
 * every caller must catch or rethrow it.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.commercial.common;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.common.ActivityMissionDto;
import cn.com.talrevex.tuia.adx.center.api.exception.ActivityCenterException;

@AdvancedFeignClient
public interface RemoteActivityMissionService {

    int updateConfig(ActivityMissionDto mission) throws ActivityCenterException;

    int insert(ActivityMissionDto record) throws ActivityCenterException;

    ActivityMissionDto selectByPrimaryKey(Long id) throws ActivityCenterException;

    ActivityMissionDto selectByActivityId(Long id) throws ActivityCenterException;

}

package cn.com.talrevex.tuia.ssp.center.api.remote.econtract;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.autonomy.AutonomyUserReq;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.autonomy.AutonomyUserRsp;

import java.util.List;

/**
 * @description 责任自决人
 */
@AdvancedFeignClient
public interface RemoteAutonomyUserService {

    /**
     * 分页列表
     */
    PageResultDto<AutonomyUserRsp> AutonomyUserPage(AutonomyUserReq autonomyUserReq);

    /**
     * 列表
     */
    List<AutonomyUserRsp> AutonomyUserList(AutonomyUserReq autonomyUserReq);

    /**
     * 修改状态
     */
    boolean updateAutonomyStatus(Long id, Integer isEnable);
}

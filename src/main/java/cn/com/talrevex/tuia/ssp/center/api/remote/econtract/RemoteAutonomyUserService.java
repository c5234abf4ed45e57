package cn.com.talrevex.tuia.ssp.center.api.remote.econtract;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.autonomy.AutonomyUserReq;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.autonomy.AutonomyUserRsp;

import java.util.List;

/**
 * 媒体传点用户
 */
@AdvancedFeignClient
public interface RemoteAutonomyUserService {


    /**
     * 获取媒体传点用户列表
     *
     * @param autonomyUserReq 入参
     * @return 结果
     */
    PageResultDto<AutonomyUserRsp> AutonomyUserPage(AutonomyUserReq autonomyUserReq);


    /**
     * 获取媒体传点用户列表
     *
     * @param autonomyUserReq 入参
     * @return 结果
     */
    List<AutonomyUserRsp> AutonomyUserList(AutonomyUserReq autonomyUserReq);


}

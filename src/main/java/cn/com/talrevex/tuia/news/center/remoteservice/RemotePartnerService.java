package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.PartnerArgsDto;
import cn.com.talrevex.tuia.news.center.dto.PartnerDetailDto;
import cn.com.talrevex.tuia.news.center.dto.PartnerTeamDetailDto;
import cn.com.talrevex.tuia.news.center.dto.req.PartnerApplyReq;

/**
 * Desc: PartnerService
 *
 */
@AdvancedFeignClient
public interface RemotePartnerService {
    /**
     * 申请合伙人
     * @param req
     * @return
     */
    boolean apply(PartnerApplyReq req) throws BizException;

    /**
     *  获取用户合伙人等级
     */
    Integer level(Long userId);

    /**
     * 获取合伙人详情
     * @param userId
     * @return
     */
    PartnerDetailDto detail(Long userId);

    /**
     * 获取合伙人团队信息
     */
    PartnerTeamDetailDto teamDetail(Long userId, Integer pageNum, Integer pageSize) throws BizException;

    /**
     * 获取合伙人配置参数
     *
     * @return
     */
    PartnerArgsDto queryArgs();
}

package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.news.center.dto.PartnerDetailDto;
import cn.com.talrevex.tuia.news.center.dto.TeamMemberIncome;
import cn.com.talrevex.tuia.news.center.dto.req.PageQueryResultDto;
import cn.com.talrevex.tuia.news.center.dto.req.PartnerApplyReq;

/**
 * @description 合伙人相关
 **/
public interface RemotePartnerService {

    /**
     * 合伙人审核申请
     * @param partnerApplyReq
     * @return
     * @throws BizException
     */
    boolean apply(PartnerApplyReq partnerApplyReq) throws BizException;

    /**
     * 获取合伙人信息
     *
     * @param partnerId
     * @return
     */
    PartnerDetailDto detail(Long partnerId);

    /**
     * 团队列表明细
     *
     * @param partnerId
     * @param start
     * @param end
     * @return
     */
    PageQueryResultDto<TeamMemberIncome> teamDetail(Long partnerId, Integer start, Integer end);
}

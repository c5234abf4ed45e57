package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.StepDetailDto;
import cn.com.talrevex.tuia.news.center.dto.StepReportVo;
import cn.com.talrevex.tuia.news.center.dto.req.ActivityWindowsReqDto;
import cn.com.talrevex.tuia.news.center.dto.req.BaseQueryDto;
import cn.com.talrevex.tuia.news.center.dto.req.PageQueryResultDto;
import cn.com.talrevex.tuia.news.center.dto.req.StepReportReqDto;
import cn.com.talrevex.tuia.news.center.dto.req.StepReportUpdateDto;
import cn.com.talrevex.tuia.news.center.dto.req.StepRewardReqDto;
import cn.com.talrevex.tuia.news.center.dto.rsp.StepRewardRspDto;

/**
 * 走路赚钱
 */
@AdvancedFeignClient
public interface RemoteStepService {

    /**
     * 领取步数奖励
     * @param reqDto
     * @return
     * @throws BizException
     */
    StepRewardRspDto stepReward(StepRewardReqDto reqDto) throws BizException;

    /**
     * userId
     * 方法名：detail
     * @param userId
     * @return
     */
    StepDetailDto detail(Long userId);

    /**
     * 查询用户是否有权限显示微信入口
     * @param req
     * @return
     */
    public boolean showStepEntrance(ActivityWindowsReqDto req);

    /**
     * 上报微信获取的步数
     * @param reqDto
     */
    public void report(StepReportReqDto reqDto);

    /**
     * list
     * 方法名：list
     * @param reqDto
     * @return
     */
    PageQueryResultDto<StepReportVo> list(BaseQueryDto reqDto);

    /**
     * 更新步数
     * @param updateDto
     * @return
     */
    boolean update(StepReportUpdateDto updateDto);
}

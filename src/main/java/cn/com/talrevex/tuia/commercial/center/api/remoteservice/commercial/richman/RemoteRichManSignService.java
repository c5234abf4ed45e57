package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.richman;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.req.RichManReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.richman.dto.RichManSignActivityConfigDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.richman.RichManSignDto;

import java.util.List;

/**
 * 大富翁活动
 */
@AdvancedFeignClient
public interface RemoteRichManSignService {

    /**
     * 返回数据
     * @param req
     * @throws BizException
     */
    RichManSignDto getSignList(RichManReq req) throws BizException;

    /**
     * 用户投放时间于上次签到时间
     * @param req
     * @return
     * @throws BizException
     */
    Boolean resetLastSignTiem(RichManReq req) throws BizException;

    /**
     * 添加大富翁签到和放大器活动配置(勿用)
     * @param configList
     * @param type
     * @return
     * @throws BizException
     */
    Boolean addActivityConfig(List<RichManSignActivityConfigDto> configList, Long type) throws BizException;

    /**
     * 修改签到和放大活动配置(勿用)
     * @param configList
     * @param type
     * @return
     * @throws BizException
     */
    Boolean updateActivityConfig(List<RichManSignActivityConfigDto> configList, Long type) throws BizException;

    /**
     * 配置签到和放大器的参数，区分新增和更新
     * @param configList
     * @param activityId
     * @return
     * @throws BizException
     */
    Boolean addOrUpdateActivityConfig(List<RichManSignActivityConfigDto> configList, Long activityId) throws BizException;

    /**
     * 删除配置
     * @param activityId
     * @param type
     * @return
     * @throws BizException
     */
    Boolean deleteActivityConfig(Long activityId, Integer type) throws BizException;

    /**
     * 获取活动配置的信息
     * @param activityId
     * @return
     * @throws BizException
     */
    List<RichManSignActivityConfigDto> getActivityConfig(Long activityId, Integer activityType) throws BizException;
}

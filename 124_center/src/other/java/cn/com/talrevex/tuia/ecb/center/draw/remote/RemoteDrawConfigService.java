package cn.com.talrevex.tuia.ecb.center.draw.remote;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.draw.dto.DrawActivityConfigDTO;
import cn.com.talrevex.tuia.ecb.center.draw.dto.DrawActivityFragmentDTO;
import cn.com.talrevex.tuia.ecb.center.draw.dto.DrawFragmentInfoDTO;
import cn.com.talrevex.tuia.ecb.center.draw.dto.DrawLuckConfigDto;
import cn.com.talrevex.tuia.ecb.center.draw.dto.DrawMediaFragmentDTO;
import cn.com.talrevex.tuia.ecb.center.draw.dto.DrawSignConfigDto;
import cn.com.talrevex.tuia.ecb.center.draw.req.DrawFragmentActivityConfigReq;
import cn.com.talrevex.tuia.ecb.center.draw.rsp.DrawAppConfigRsp;

import java.util.List;

/**
 * Remote contract for the prize fragment, activity, sign-in, draw, box and per-app configuration
 * of the draw game. Callers and the provider share this interface, so renaming a method or
 * changing its parameters changes the remote contract on both sides. Every argument and return
 * value crosses the network, so DTOs must stay serializable. Business failures come back as the
 * declared BizException. getDrawAppActivityConfigByAppId and getDrawAppConfig also take a time
 * argument that the caller must supply.
 */
@AdvancedFeignClient
public interface RemoteDrawConfigService {

    /********************************奖品碎片***********************************************/

    /**
     * 保存奖品碎片配置
     *
     * @param fragmentInfoList
     * @return
     * @throws BizException
     */
    List<DrawFragmentInfoDTO> insertFragmentInfoConfig(List<DrawFragmentInfoDTO> fragmentInfoList) throws BizException;

    /**
     * update奖品碎片配置
     *
     * @param drawFragmentInfoDTO
     * @return
     * @throws BizException
     */
    int updateFragmentInfo(DrawFragmentInfoDTO drawFragmentInfoDTO) throws BizException;

    /**
     * 通过id获取奖品碎片
     *
     * @param id
     * @return
     * @throws BizException
     */
    DrawFragmentInfoDTO getFragmentInfoById(Long id) throws BizException;

    /**
     * 通过Ids获取奖品碎片
     *
     * @param ids
     * @return
     * @throws BizException
     */
    List<DrawFragmentInfoDTO> getFragmentInfoByIds(List<Long> ids) throws BizException;

    /**
     * 获取点位上的奖品
     *
     * @param size
     * @return
     * @throws BizException
     */
    List<DrawFragmentInfoDTO> getFragmentInfoBySizes(Integer size) throws BizException;


    /**************************活动配置******************************/

    /**
     * 保存抽奖的活动参数配置
     *
     * @param activityConfigReq 活动配置
     * @return
     * @throws BizException
     */
    DrawActivityConfigDTO saveNormalActivityConfig(DrawFragmentActivityConfigReq activityConfigReq) throws BizException;

    /**
     * 获取活动配置
     *
     * @param activityId
     * @param appId
     * @return
     * @throws BizException
     */
    DrawActivityConfigDTO getActivityConfig(Long activityId, Long appId) throws BizException;

    /**
     * 获取活动配置
     *
     * @param activityId
     * @return
     * @throws BizException
     */
    DrawActivityConfigDTO getActivityConfigById(Long activityId) throws BizException;

    /**
     * 通过活动id，获取活动配置
     *
     * @param activityId
     * @return
     * @throws BizException
     */
    DrawActivityConfigDTO getActivityConfigByActivityId(Long activityId) throws BizException;


    /**
     * 保存签到配置
     *
     * @param activityId
     * @param signConfigs
     * @return
     * @throws BizException
     */
    int saveActivitySignConfig(Long activityId, List<DrawSignConfigDto> signConfigs) throws BizException;

    /**
     * 保存抽奖配置
     *
     * @param activityId
     * @param luckConfigs
     * @return
     * @throws BizException
     */
    int saveActivityDrawConfig(Long activityId, List<DrawLuckConfigDto> luckConfigs) throws BizException;

    /**
     * 保存宝箱配置
     *
     * @param activityId
     * @param boxConfigs
     * @return
     * @throws BizException
     */
    int saveActivityBoxConfig(Long activityId, List<Integer> boxConfigs) throws BizException;
    /********************************抽奖活动配置*********************************************/

    /**
     * 保存活动配置
     *
     * @param activityFragmentDTOs 活动配置
     * @return
     * @throws BizException
     */
    List<DrawActivityFragmentDTO> saveDrawActivityFragmentConfig(List<DrawActivityFragmentDTO> activityFragmentDTOs) throws BizException;


    /**
     * 通过活动Id获取活动配置
     *
     * @param activityId 活动Id
     * @return
     * @throws BizException
     */
    List<DrawActivityFragmentDTO> getDrawActivityFragmentConfigByActivityId(Long activityId) throws BizException;


    /**
     * 通过活动Id，删除活动配置
     *
     * @param activityId 活动Id
     * @return
     * @throws BizException
     */
    int deleteDrawActivityFragmentConfigByActivityId(Long activityId) throws BizException;

    /**
     * 通过Id，删除活动配置
     *
     * @param id Id
     * @return
     * @throws BizException
     */
    int deleteDrawActivityFragmentConfigById(Long id) throws BizException;

    /********************************抽奖APP配置*********************************************/

    /**
     * 保存App的活动配置
     *
     * @param mediaFragmentDTO
     * @return
     * @throws BizException
     */
    DrawMediaFragmentDTO saveMediaFragmentConfig(DrawMediaFragmentDTO mediaFragmentDTO) throws BizException;


    /**
     * 通过appId删除配置
     *
     * @param appId
     * @return
     * @throws BizException
     */
    int deleteDrawAppActivityConfigByAppId(Long appId) throws BizException;


    /**
     * 通过Id删除配置
     *
     * @param id
     * @return
     * @throws BizException
     */
    int deleteDrawAppActivityConfigById(Long id) throws BizException;

    /**
     * 通过appId获取配置
     *
     * @param appId
     * @return
     * @throws BizException
     */
    DrawMediaFragmentDTO getDrawAppActivityConfigByAppId(Long appId, Long time) throws BizException;

    /**
     * 获取App配置
     *
     * @param appId
     * @param time
     * @return
     * @throws BizException
     */
    DrawAppConfigRsp getDrawAppConfig(Long appId, Long time) throws BizException;

}

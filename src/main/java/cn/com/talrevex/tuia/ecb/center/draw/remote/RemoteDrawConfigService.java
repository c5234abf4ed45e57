package cn.com.talrevex.tuia.ecb.center.draw.remote;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.draw.dto.DrawActivityConfigDTO;
import cn.com.talrevex.tuia.ecb.center.draw.dto.DrawActivityFragmentDTO;
import cn.com.talrevex.tuia.ecb.center.draw.dto.DrawBoxConfigDTO;
import cn.com.talrevex.tuia.ecb.center.draw.dto.DrawFragmentInfoDTO;
import cn.com.talrevex.tuia.ecb.center.draw.dto.DrawLuckConfigDto;
import cn.com.talrevex.tuia.ecb.center.draw.dto.DrawMediaFragmentDTO;
import cn.com.talrevex.tuia.ecb.center.draw.dto.DrawSignConfigDto;
import cn.com.talrevex.tuia.ecb.center.draw.req.DrawFragmentActivityConfigReq;
import cn.com.talrevex.tuia.ecb.center.draw.rsp.DrawAppConfigRsp;

import java.util.List;

/**
 * Feign client in which each method is a remote call, and every method declares BizException, so
 * callers must handle it. saveNormalActivityConfig takes only the basic fields of
 * DrawFragmentActivityConfigReq. Sign, draw and box settings are saved through
 * saveActivitySignConfig, saveActivityDrawConfig and saveActivityBoxConfig. Each of these is keyed
 * by an activityConfigId, not an activityId, so the basic config must be saved first and its id,
 * carried in the returned DrawActivityConfigDTO, passed on. A complete save is therefore several
 * separate calls in that order. getActivityConfig takes activityType as a Long while the DTOs hold
 * it as an Integer, so callers widen the 0 or 1 code before querying. The media fragment lookups
 * are keyed by appId, and getDrawAppActivityConfigByAppId and getDrawAppConfig need both appId and
 * activityId.
 */
@AdvancedFeignClient
public interface RemoteDrawConfigService {

    /**
     * 新增碎片信息
     *
     * @param drawFragmentInfoDTO
     * @return
     * @throws BizException
     */
    List<DrawFragmentInfoDTO> insertFragmentInfoConfig(List<DrawFragmentInfoDTO> drawFragmentInfoDTO)
            throws BizException;

    /**
     * 修改碎片信息
     *
     * @param drawFragmentInfoDTO
     * @return
     * @throws BizException
     */
    int updateFragmentInfo(DrawFragmentInfoDTO drawFragmentInfoDTO) throws BizException;

    /**
     * 查询碎片信息
     *
     * @param fragmentId fragmentId
     * @return
     * @throws BizException
     */
    DrawFragmentInfoDTO getFragmentInfoById(Long fragmentId) throws BizException;

    /**
     * 根据fragmentId 获取碎片组合信息
     * @param fragmentIds
     * @return
     * @throws BizException
     */
    List<DrawFragmentInfoDTO> getFragmentInfoByIds(List<Long> fragmentIds) throws BizException;

    /**
     * 根据size 查询碎片信息
     * @param size
     * @return
     * @throws BizException
     */
    List<DrawFragmentInfoDTO> getFragmentInfoBySizes(Integer size) throws BizException;

    /**
     * 保存碎片活动基本配置
     *
     * @param drawActivityConfigDto
     * @return
     * @throws BizException
     */
    DrawActivityConfigDTO saveNormalActivityConfig(DrawFragmentActivityConfigReq drawActivityConfigDto)
            throws BizException;

    /**
     * 查询活动配置
     *
     * @param fragmentId
     * @param activityType
     * @return
     * @throws BizException
     */
    DrawActivityConfigDTO getActivityConfig(Long fragmentId, Long activityType) throws BizException;

    /**
     * 查询基本活动配置
     *
     * @param id
     * @return
     * @throws BizException
     */
    DrawActivityConfigDTO getActivityConfigById(Long id) throws BizException;

    /**
     * 根据活动id获取活动信息
     *
     * @param activityId
     * @return
     * @throws BizException
     */
    DrawActivityConfigDTO getActivityConfigByActivityId(Long activityId) throws BizException;

    /**
     * 保存签到配置
     *
     * @param activityConfigId
     * @param signConfig
     * @return
     * @throws BizException
     */
    int saveActivitySignConfig(Long activityConfigId, List<DrawSignConfigDto> signConfig) throws BizException;

    /**
     * 保存抽奖配置
     *
     * @param activityConfigId
     * @param drawConfig
     * @return
     * @throws BizException
     */
    int saveActivityDrawConfig(Long activityConfigId, List<DrawLuckConfigDto> drawConfig) throws BizException;

    /**
     * 保存宝箱配置
     *
     * @param activityConfigId
     * @param boxConfig
     * @return
     * @throws BizException
     */
    int saveActivityBoxConfig(Long activityConfigId, DrawBoxConfigDTO boxConfig) throws BizException;

    /**
     * 保存活动碎片配置
     *
     * @param drawActivityFragmentDTOS
     * @return
     * @throws BizException
     */
    List<DrawActivityFragmentDTO> saveDrawActivityFragmentConfig(List<DrawActivityFragmentDTO> drawActivityFragmentDTOS)
            throws BizException;

    /**
     * 查询活动碎片配置
     *
     * @param activityId
     * @return
     * @throws BizException
     */
    List<DrawActivityFragmentDTO> getDrawActivityFragmentConfigByActivityId(Long activityId) throws BizException;

    /**
     * 根据活动id 删除活动碎片配置信息
     *
     * @param activityId
     * @return
     * @throws BizException
     */
    int deleteDrawActivityFragmentConfigByActivityId(Long activityId) throws BizException;

    /**
     * 根据id 删除活动碎片配置信息
     *
     * @param id
     * @return
     * @throws BizException
     */
    int deleteDrawActivityFragmentConfigById(Long id) throws BizException;

    /**
     * 保存媒体碎片配置信息
     *
     * @param drawMediaFragmentDTO
     * @return
     * @throws BizException
     */
    DrawMediaFragmentDTO saveMediaFragmentConfig(DrawMediaFragmentDTO drawMediaFragmentDTO) throws BizException;

    /**
     * 根据开发者id 删除媒体碎片配置信息
     *
     * @param appId
     * @return
     * @throws BizException
     */
    int deleteDrawAppActivityConfigByAppId(Long appId) throws BizException;

    /**
     * 根据id 删除媒体碎片配置信息
     *
     * @param id
     * @return
     * @throws BizException
     */
    int deleteDrawAppActivityConfigById(Long id) throws BizException;

    /**
     * 根据开发者id和activityId 查询媒体碎片配置
     *
     * @param appId
     * @param activityId
     * @return
     * @throws BizException
     */
    DrawMediaFragmentDTO getDrawAppActivityConfigByAppId(Long appId, Long activityId) throws BizException;

    /**
     * 查询媒体抽奖配置
     *
     * @param appId
     * @param activityId
     * @return
     * @throws BizException
     */
    public DrawAppConfigRsp getDrawAppConfig(Long appId, Long activityId) throws BizException;
}

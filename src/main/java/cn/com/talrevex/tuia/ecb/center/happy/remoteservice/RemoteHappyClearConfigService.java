package cn.com.talrevex.tuia.ecb.center.happy.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.happy.dto.HappyClearMediaConfigDTO;
import cn.com.talrevex.tuia.ecb.center.happy.dto.HappyClearPropConfigDTO;
import cn.com.talrevex.tuia.ecb.center.happy.dto.HappyClearShoppingDTO;
import cn.com.talrevex.tuia.ecb.center.happy.dto.HappyClearSignDTO;
import cn.com.talrevex.tuia.ecb.center.happy.req.HappyClearPropConfigReq;
import cn.com.talrevex.tuia.ecb.center.happy.req.HappyClearSignConfigReq;

/**
 * Each call is remote and may throw BizException. Boolean results are wrappers and may be null.
 * Media config is deleted by record id. Sign and prop configs are deleted either one row by id or
 * all rows for an appId, so pass the matching kind of id. Method names are part of the remote
 * contract and must be changed on both sides together.
 */
@AdvancedFeignClient
public interface RemoteHappyClearConfigService {

    /**
     * 针对媒体id添加体力、宝箱、折扣配置
     * @param mediaConfig
     * @return
     */
    Boolean saveMediaConfig(HappyClearMediaConfigDTO mediaConfig)throws BizException;

    /**
     * 删除对应id的媒体配置（体力、宝箱、折扣）
     * @param id
     * @return
     */
    Boolean deleteMediaConfig(Long id)throws BizException;

    /**
     * 根据媒体appid获取媒体对应的商品折扣配置
     * @param appId
     * @return
     */
    HappyClearShoppingDTO getExchangeConfig(Long appId)throws BizException;

    /**
     * 根据媒体appid获取配置（包含体力、宝箱、折扣配置及id）
     * @param appId
     * @return
     */
    HappyClearMediaConfigDTO getMedisConfig(Long appId)throws BizException;

    /**
     * 配置签到奖励
     * @param signConfig
     * @return
     */
    Boolean saveSignConfig(HappyClearSignDTO signConfig)throws BizException;

    /**
     * 批量配置签到奖励
     * @param signConfigReq
     * @return
     */
    Boolean saveBatchSignConfig(HappyClearSignConfigReq signConfigReq)throws BizException;

    /**
     * 根据媒体删除所有签到奖励配置
     * @param appId
     * @return
     */
    Boolean deleteSignConfigByAppId(Long appId) throws BizException;

    /**
     * 删除签到奖励配置
     * @param id
     * @return
     */
    Boolean deleteSignConfigById(Long id) throws BizException;

    /**
     * 配置道具奖励相关信息
     * @param propConfig
     * @return
     */
    Boolean savePropConfig(HappyClearPropConfigDTO propConfig) throws BizException;

    /**
     * 批量配置道具奖励信息
     * @param propConfigReq
     * @return
     */
    Boolean saveBatchPropConfig(HappyClearPropConfigReq propConfigReq) throws BizException;

    /**
     * 根据媒体删除所有道具奖励
     * @param appId
     * @return
     */
    Boolean deletePropConfigByAppId(Long appId) throws BizException;

    /**
     * 删除某条道具奖励
     * @param id
     * @return
     */
    Boolean deletePropConfigById(Long id) throws BizException;


}

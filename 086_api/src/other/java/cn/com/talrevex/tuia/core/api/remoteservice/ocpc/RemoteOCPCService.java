package cn.com.talrevex.tuia.core.api.remoteservice.ocpc;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

/**
 * canPresetOCPC checks one advert. filterWhitePresetOCPC checks a batch and returns only the ids
 * that pass. changeToOCPC can throw BizException.
 */
@AdvancedFeignClient
public interface RemoteOCPCService {

    /**
     * 预设 新广告 OCPC、流量偃旗 过滤
     * @param advertId
     */
    void changeToOCPC(Long advertId) throws BizException;

    /**
     * OCPC 新广告预设 可调控 检查
     * @param advertId
     * @return
     */
    boolean canPresetOCPC(Long advertId);

    /**
     * 检查 可以预设 OCPC 的 广告id
     * @param advertIds 待校验广告id
     * @return 校验通过的广告id
     */
    List<Long> filterWhitePresetOCPC(List<Long> advertIds);
}

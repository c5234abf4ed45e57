/*
 * Remote contract for per-app finance configurations, each identified by app id, type and
 * platform. It saves one config or a batch, and deletes or fetches a single entry by that triple.
 * Listing is split into three calls: getCount gives a total for a list of app ids,
 * listAppIdsByPage returns a page of app ids, and financeConfigList loads configs for a list of
 * app ids.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.protogenesis;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.protogenesis.FinanceListRsp;
import cn.com.talrevex.tuia.adx.center.api.dto.protogenesis.NativeFinanceConfigDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.protogenesis.NativeFinanceListReq;

import java.util.List;

@AdvancedFeignClient
public interface RemoteNativeFinanceConfigService {
    /**
     * 插入理财信息
     * @param
     * @return
     */
    Boolean saveFinanceConfig(NativeFinanceConfigDTO nativeFinanceConfig);

    /**
     * 删除指定广告的某一条理财信息
     * @param
     * @return
     */
    Boolean deleteByAppIdAndType(Long appId, Integer type, Integer platform);

    /**
     * 添加广告位的所有配置信息
     * @param
     * @return
     */
    Boolean saveFinanceConfigList(List<NativeFinanceConfigDTO> nativeFinances);

    /**
     * 获取所有的广告个数
     * @return
     */
     int getCount(List<Long> appIds);

    /**
     * Returns app ids rather than configs; their settings are loaded by passing the list to
     * financeConfigList.
     */
    List<Long> listAppIdsByPage(NativeFinanceListReq req);
    /**
     * 返回所有的广告的配置信息
     * @return
     */
     List<FinanceListRsp> financeConfigList(List<Long> appId);

    /**
     * 获取单条指定信息
     * @param appId
     * @param type
     * @param platForm
     * @return
     */

    NativeFinanceConfigDTO getByAppIdAndStage(Long appId, Integer type, Integer platForm);
}

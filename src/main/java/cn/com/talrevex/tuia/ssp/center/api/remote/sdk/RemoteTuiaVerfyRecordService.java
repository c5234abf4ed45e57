/*
 * Declares remote operations on SDK verify records: writes return a Boolean outcome, and lookup is
 * by plugin set id.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.sdk;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.TuiaSdkVerifyRecordDTO;

@AdvancedFeignClient
public interface RemoteTuiaVerfyRecordService {

    /**
     * 更新审核状态
     * @return true:成功 false:失败
     */
    public Boolean update(TuiaSdkVerifyRecordDTO tuiaSdkVerifyRecordDTO);

    public Boolean insert(TuiaSdkVerifyRecordDTO tuiaSdkVerifyRecordDTO);

    /**
     * Removal is keyed by record id, not by DTO.
     */
    public Boolean delete(Long id);
    /**
     * 根据插件包id查询审核记录
     */
    public TuiaSdkVerifyRecordDTO getByPluginSetId(Long pluginSetId);

}

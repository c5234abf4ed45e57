package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppConfigDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqGetMediaAppConfigByPageDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateMediaAppConfigDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspMediaAppConfigDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * Description: app数字化配置设备的远程服务接口
 *
 */
@AdvancedFeignClient
public interface RemoteMediaAppConfigBackendService {

    /**
     * Description: 分页查询app设备配置列表
     *
     * @param reqGetMediaAppConfigByPageDto
     * @return cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto<cn.com.talrevex.tuia.ssp.center.api.dto.RspMediaAppConfigDto>
     */
    DubboResult<PageResultDto<RspMediaAppConfigDto>> getMediaAppConfigByPage(ReqGetMediaAppConfigByPageDto reqGetMediaAppConfigByPageDto);

    /**
     * Description: 获取指定app的设备数字化配置
     *
     * @param appId
     * @return cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppConfigDto
     */
    DubboResult<MediaAppConfigDto> getMediaAppConfig(Long appId);

    /**
     * Description: 修改app的设备数字化配置
     *
     * @param reqUpdateMediaAppConfigDto
     * @return java.lang.Boolean
     */
    DubboResult<Boolean> updateMediaAppConfig(ReqUpdateMediaAppConfigDto reqUpdateMediaAppConfigDto);

    /**
     * Description: 新增app设备数字化配置信息
     *
     * @param mediaAppConfigDto
     * @return java.lang.Integer
     */
    DubboResult<Integer> insert(MediaAppConfigDto mediaAppConfigDto);

}

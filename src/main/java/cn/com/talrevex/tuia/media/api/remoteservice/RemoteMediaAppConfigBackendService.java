package cn.com.talrevex.tuia.media.api.remoteservice;

import cn.com.talrevex.tuia.media.api.dto.MediaAppConfigDto;
import cn.com.talrevex.tuia.media.api.dto.PageResultDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqGetMediaAppConfigByPageDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqUpdateMediaAppConfigDto;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspMediaAppConfigDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * des:应用信息Rpc接口
 */
public interface RemoteMediaAppConfigBackendService {

    /**
     * 获取应用列表
     * @param reqDto
     * @return
     */
    public DubboResult<PageResultDto<RspMediaAppConfigDto>> getMediaAppConfigByPage(ReqGetMediaAppConfigByPageDto reqDto);


    /**
     * 获取广告配置
     * @return
     */
    public DubboResult<MediaAppConfigDto> getMediaAppConfig(Long appId);

    /**
     * 修改广告配置
     * @return
     */
    public DubboResult<Boolean> updateMediaAppConfig(ReqUpdateMediaAppConfigDto reqDto);
}

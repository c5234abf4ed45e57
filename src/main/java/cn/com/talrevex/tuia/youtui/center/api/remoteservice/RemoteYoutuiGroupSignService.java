/*
 * Remote calls for group sign-in: doSign submits one and selectByUnionId reads one back, both as
 * the nested GroupSignRsp type, while selectBySendTime lists messages.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiGroupSignMsgDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.groupSign.YoutuiGroupSignDto;

import java.util.List;

/**
 * @Description 部落签到
 */
@AdvancedFeignClient
public interface RemoteYoutuiGroupSignService {

    public YoutuiGroupSignDto.GroupSignRsp doSign(YoutuiGroupSignDto youtuiGroupSignDto);

    public YoutuiGroupSignDto.GroupSignRsp selectByUnionId(String unionId);

    /**
     * Messages are matched on a Long send time, whose unit is not set by this interface.
     */
    public List<YoutuiGroupSignMsgDto> selectBySendTime(Long sendTime);


}

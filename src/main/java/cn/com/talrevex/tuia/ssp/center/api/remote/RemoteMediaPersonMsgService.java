/*
 * Declares remote reads and writes of MediaPersonalMsgDto by one id or a list of ids, with insert
 * and update each answering a Boolean inside DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaPersonalMsgDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaPersonMsgService {

    // 更新个人信息
    DubboResult<Boolean> updatePersonalMsg(MediaPersonalMsgDto mediaPersonMsg);

    // 通过个人信息ID查询
    DubboResult<MediaPersonalMsgDto> selectPersonalMsgById(Long personMsgId);

    // 通过个人信息ID列表查询
    DubboResult<List<MediaPersonalMsgDto>> selectPersonalMsgListMsgByIds(List<Long> personMsgIds);

    /**
     * Takes the same MediaPersonalMsgDto type as updatePersonalMsg and also answers with a
     * Boolean.
     */
    DubboResult<Boolean> insertPersonalMsg(MediaPersonalMsgDto mediaPersonalMsg);
}

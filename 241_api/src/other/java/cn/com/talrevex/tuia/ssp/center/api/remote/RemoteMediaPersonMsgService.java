/*
 * Remote contract for a media's personal information, shaped like the company information
 * contract: insert, update, read one by media id, or read several from a list of ids.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.MediaPersonalMsgDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteMediaPersonMsgService {
    DubboResult<Boolean> updatePersonalMsg(MediaPersonalMsgDto mediaCompanyMsg);
    DubboResult<MediaPersonalMsgDto> selectPersonalMsgById(Long mediaId);
    DubboResult<List<MediaPersonalMsgDto>> selectPersonalMsgListMsgByIds(List<Long> mediaId);
    DubboResult<Boolean> insertPersonalMsg(MediaPersonalMsgDto mediaCompanyMsg);
}

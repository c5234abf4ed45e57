/*
 * Remote contract for a media's company information: insert, update, read one by media id, or read
 * many at once from a list of media ids, with writes reporting success as a Boolean.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.MediaCompanyMsgDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteMediaCompanyMsgService {
    DubboResult<Boolean> updateCompanyMsg(MediaCompanyMsgDto mediaCompanyMsg);
    DubboResult<Boolean> insertCompanyMsg(MediaCompanyMsgDto mediaCompanyMsg);
    DubboResult<MediaCompanyMsgDto> selectCompanyMsgById(Long mediaId);
    DubboResult<List<MediaCompanyMsgDto>> selectCompanyListMsgByIds(List<Long> mediaId);
}

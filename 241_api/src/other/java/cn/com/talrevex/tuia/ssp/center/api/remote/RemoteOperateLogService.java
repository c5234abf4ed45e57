/*
 * Remote contract for inserting an operate log entry, either plainly or with an extra Integer
 * type; both calls return an Integer.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.OperateLogDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

public interface RemoteOperateLogService {
    DubboResult<Integer> insert(OperateLogDto operateLogDto);

    DubboResult<Integer> insertByType(OperateLogDto operateLogDto, Integer type);
}

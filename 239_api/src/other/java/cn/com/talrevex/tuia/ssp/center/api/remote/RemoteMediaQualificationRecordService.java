/*
 * Declares a remote client contract for qualification records: a list and a count driven by one
 * ReqFinanceByPage request, an insert, and an update through ReqUpdateFinanceDto. Every method
 * returns its value directly, or nothing for the two writes, with no DubboResult wrapper.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaQualificationRecordDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqFinanceByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateFinanceDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaQualificationRecordService {
    List<MediaQualificationRecordDto> selectList(ReqFinanceByPage req);

    Integer selectCount(ReqFinanceByPage req);

    void insertRecord(MediaQualificationRecordDto dto);

    void updateLastRecord(ReqUpdateFinanceDto req);
}

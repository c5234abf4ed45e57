/*
 * Declares a remote client for media qualification records, where selectList and selectCount share
 * one ReqFinanceByPage query so a page and its total come from the same filter. Records are
 * inserted one at a time, and updates go through a separate ReqUpdateFinanceDto.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaQualificationRecordDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqFinanceByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateFinanceDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaQualificationRecordService {

    List<MediaQualificationRecordDto> selectList(ReqFinanceByPage reqFinanceByPage);

    Integer selectCount(ReqFinanceByPage reqFinanceByPage);

    void insertRecord(MediaQualificationRecordDto mediaQualificationRecordDto);

    void updateLastRecord(ReqUpdateFinanceDto financeDto);

    List<Long> selectMediaIds(String s);
}

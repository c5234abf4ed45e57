/*
 * Declares the remote contract for qualification query records and their detail rows: paged
 * listing of records, detail lookup either by a retry id plus ids or by a paged request, and
 * saving one record and a batch of details. Both paged methods return PageDto, and both save
 * methods report an Integer.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.qualification;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationQueryRecordDto;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqeQualificationRecordDetailDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationQueryDetailDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationQueryRecordDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteQualificationQueryService {

    /**图谱查询记录 查询*/
    PageDto<QualificationQueryRecordDto> getList(ReqQualificationQueryRecordDto dto);

    /**查询详情*/
    List<QualificationQueryDetailDto> getDetail(String retryId,List<Long> ids);

    /**精准获客查询详情*/
    PageDto<QualificationQueryDetailDto> getDetailPage(ReqeQualificationRecordDetailDto dto);

    /**保存调用记录*/
    Integer saveQualificationQueryRecord(QualificationQueryRecordDto dto);

    /**保存调用详情*/
    Integer batchSaveQualificationQueryDetail(List<QualificationQueryDetailDto> batchSaveQualificationQueryDetail);

}

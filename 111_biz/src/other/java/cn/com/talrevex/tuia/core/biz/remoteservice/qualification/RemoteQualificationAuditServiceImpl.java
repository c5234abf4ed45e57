/*
 * Exposes qualification audit queries and writes as REST-served remote calls. Each call delegates
 * to QualificationAuditService inside a try block that logs any exception at info level and
 * returns a fallback value instead of throwing. The batch method is the only one with its own
 * logic. It splits the requests into inserts and updates, reads the stored rows for the updates,
 * and sends only the updates that the comparison keeps.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.qualification;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqPageQualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationAuditDto;
import cn.com.talrevex.tuia.core.api.remoteservice.qualification.RemoteQualificationAuditService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.qualification.QualificationAuditService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 资质审核
 */
@RestController
public class RemoteQualificationAuditServiceImpl extends RemoteBaseService implements RemoteQualificationAuditService {

    @Autowired
    private QualificationAuditService qualificationAuditService;

    @Override
    public List<QualificationAuditDto> selectQualificationAudit(ReqPageQualificationAuditDto query){
        try {
            return qualificationAuditService.selectQualificationAudit(query);
        } catch (Exception e) {
            // On failure callers get an empty list, which looks the same as a query that matched
            // nothing.
            logger.info("RemoteQualificationAuditService.selectQualificationAudit error, the query=[{}]",query,e);
            return Lists.newArrayList();
        }
    }

    @Override
    public Integer selectQualificationAuditCount(ReqPageQualificationAuditDto query) {
        try {
            return qualificationAuditService.selectQualificationAuditCount(query);
        } catch (Exception e) {
            logger.info("RemoteQualificationAuditService.selectQualificationAuditCount error, the query=[{}]",query,e);
            // A failed count reads as 0, the same as no matches.
            return 0;
        }
    }

    @Override
    public Integer batchModifyQualificationAudit(List<ReqQualificationAuditDto> listDto){
        try {
            // partitioningBy always puts both the true and false keys in the map, so the two gets
            // below never return null. A null id marks a new record. Example: ids [null, 5, 7]
            // give inserts [null] and updates [5, 7].
            Map<Boolean,List<ReqQualificationAuditDto>> batchModifyQualificationMap = listDto.stream().collect(Collectors.partitioningBy((ReqQualificationAuditDto dto) -> dto.getId() == null));
            List<ReqQualificationAuditDto> insertList = batchModifyQualificationMap.get(true);
            // The insert call runs even when insertList is empty.
            Integer insertNum = qualificationAuditService.batchInsertQualificationAudit(insertList);
            List<ReqQualificationAuditDto> updatetList = batchModifyQualificationMap.get(false);
            // With nothing to update, the lookup is skipped and only the insert count is reported.
            if(CollectionUtils.isEmpty(updatetList)){
                return insertNum;
            }
            //防止出错,更新前对比,不一致才需要更新
            List<Long> updateIdsList = updatetList.stream().map(ReqQualificationAuditDto::getId).collect(Collectors.toList());
            ReqPageQualificationAuditDto query = new ReqPageQualificationAuditDto();
            query.setIds(updateIdsList);
            // toMap throws on a repeated id, which lands in the catch and yields null. An id with
            // no stored row makes get return null for the comparison below.
            Map<Long,QualificationAuditDto> beforeQualificationAuditMap = qualificationAuditService.selectQualificationAudit(query).stream().collect(Collectors.toMap(BaseDto::getId,(QualificationAuditDto dto)->dto));
            //过滤后在修改
            updatetList = updatetList.stream().filter(dto->QualificationAuditDto.compareIfUpdate(dto,beforeQualificationAuditMap.get(dto.getId()))).map(dto->{dto.setCheckStatus(ReqQualificationAuditDto.CHECK_STATUS_WAIT);return dto;}).collect(Collectors.toList());
            Integer updateNum = qualificationAuditService.batchUpdateQualificationAudit(updatetList);
            return insertNum + updateNum;
        } catch (Exception e) {
            logger.info("RemoteQualificationAuditService.batchModifyQualificationAudit error, the listDto=[{}]",listDto,e);
            // Unlike the other methods, this one returns null rather than 0, so a failure differs
            // from zero rows written. A null listDto also ends here.
            return null;
        }
    }

    @Override
    public Integer updateQualificationAudit(ReqQualificationAuditDto query){
        try {
            return qualificationAuditService.updateQualificationAudit(query);
        } catch (Exception e) {
            logger.info("RemoteQualificationAuditService.updateQualificationAudit error, the query=[{}]",query,e);
            // Failure returns 0, the same as an update that touched no rows.
            return 0;
        }
    }
}

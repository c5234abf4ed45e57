/*
 * Reads and writes qualification audit records through QualificationAuditDao, converting request
 * DTOs to entities or DOs with BeanUtils on the way in. Page reads are then enriched from
 * QualificationResourceDao, where each qualification resource points by parentId to a trade
 * resource. selectQualificationAudit fills each audit's qualification name and its trade id and
 * name from those two levels.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.qualification;

import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqPageQualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationAuditDto;
import cn.com.talrevex.tuia.core.biz.dao.qualification.QualificationAuditDao;
import cn.com.talrevex.tuia.core.biz.dao.qualification.QualificationResourceDao;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.qualification.QualificationAuditEntity;
import cn.com.talrevex.tuia.core.biz.domain.entity.qualification.QualificationResourceEntity;
import cn.com.talrevex.tuia.core.biz.domain.qualification.QualificationAuditDO;
import cn.com.talrevex.tuia.core.biz.domain.qualification.QualificationResourceDO;
import cn.com.talrevex.tuia.core.biz.service.qualification.QualificationAuditService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class QualificationAuditServiceImpl implements QualificationAuditService{

    @Resource
    private QualificationAuditDao qualificationAuditDao;

    @Resource
    private QualificationResourceDao qualificationResourceDao;


    @Override
    public List<QualificationAuditDto> selectQualificationAudit(ReqPageQualificationAuditDto query) {

        // The request becomes a QualificationAuditEntity for the query, and the rows come back as
        // QualificationAuditDto; that list is enriched in place and returned.
        List<QualificationAuditDto> listQualificationAudit = BeanUtils.copyList(qualificationAuditDao.
                selectQualificationAudit(BeanUtils.copy(query, QualificationAuditEntity.class)), QualificationAuditDto.class);

        // A null or empty result is returned as it is, and no resource query is made.
        if (CollectionUtils.isEmpty(listQualificationAudit)) {
            return listQualificationAudit;
        }

        // Ids are gathered without removing duplicates; one filter entity serves both resource
        // queries by swapping its ids.
        List<Long> qualificationResourceIds = listQualificationAudit.stream().map(QualificationAuditDto::getQualificationId)
                .collect(Collectors.toList());
        QualificationResourceEntity resourceEntity = new QualificationResourceEntity();
        resourceEntity.setIds(qualificationResourceIds);

        List<QualificationResourceDO> listResourceDo =  qualificationResourceDao.selectQualificationResource(resourceEntity);
        // The second query fetches the parents (trade resources) by distinct parentId and appends
        // them, so one list holds both levels.
        resourceEntity.setIds(listResourceDo.stream().map(QualificationResourceDO::getParentId).distinct()
                .collect(Collectors.toList()));
        listResourceDo.addAll(qualificationResourceDao.selectQualificationResource(resourceEntity));

        // Both levels are keyed by id; Collectors.toMap throws IllegalStateException if one id
        // appears twice in the combined list.
        Map<Long, QualificationResourceDO> qualificationResourceMap = listResourceDo.stream()
                .collect(Collectors.toMap(BaseDO::getId, dto -> dto));

        // Example: an audit with qualificationId 12, whose resource 12 has parentId 3, gets
        // resource 12's name, tradeId 3 and resource 3's name as tradeName. If id 12 is absent,
        // the audit is left untouched; if only parent 3 is absent, just the name is set.
        listQualificationAudit.forEach(dto ->
            Optional.ofNullable(qualificationResourceMap.get(dto.getQualificationId())).ifPresent(resource -> {
                dto.setQualificationName(resource.getQualificationName());
                Optional.ofNullable(qualificationResourceMap.get(resource.getParentId())).ifPresent(parentResource -> {
                    dto.setTradeId(parentResource.getId());
                    dto.setTradeName(parentResource.getQualificationName());
                });
            })
        );

        return listQualificationAudit;
    }

    @Override
    public Integer selectQualificationAuditCount(ReqPageQualificationAuditDto query) {
        return qualificationAuditDao.selectQualificationAuditCount(BeanUtils.copy(query, QualificationAuditEntity.class));
    }

    @Override
    public Integer insertQualificationAudit(ReqQualificationAuditDto query) {
        return qualificationAuditDao.insertQualificationAudit(BeanUtils.copy(query, QualificationAuditDO.class));
    }

    @Override
    public Integer updateQualificationAudit(ReqQualificationAuditDto query) {
        return qualificationAuditDao.updateQualificationAudit(BeanUtils.copy(query, QualificationAuditDO.class));
    }

    @Override
    public Integer batchInsertQualificationAudit(List<ReqQualificationAuditDto> listQuery) {
        // A null or empty batch returns 0 without calling the DAO.
        if (CollectionUtils.isEmpty(listQuery)) {
            return 0;
        }
        return qualificationAuditDao.batchInsertQualificationAudit(BeanUtils.copyList(listQuery, QualificationAuditDO.class));
    }

    @Override
    public Integer batchUpdateQualificationAudit(List<ReqQualificationAuditDto> listQuery) {
        // Same guard as the batch insert: nothing to update yields 0 and no DAO call.
        if (CollectionUtils.isEmpty(listQuery)) {
            return 0;
        }
        return qualificationAuditDao.batchUpdateQualificationAudit(BeanUtils.copyList(listQuery, QualificationAuditDO.class));
    }

}

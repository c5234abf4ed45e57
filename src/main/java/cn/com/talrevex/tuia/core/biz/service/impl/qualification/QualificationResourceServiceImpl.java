/*
 * Lists qualification resources. The request DTO is turned into a QualificationResourceEntity
 * filter, QualificationResourceDao runs the query, and the DOs are converted to
 * QualificationResourceDto with BeanUtils.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.qualification;

import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationResourceDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationResourceDto;
import cn.com.talrevex.tuia.core.biz.dao.qualification.QualificationResourceDao;
import cn.com.talrevex.tuia.core.biz.domain.entity.qualification.QualificationResourceEntity;
import cn.com.talrevex.tuia.core.biz.domain.qualification.QualificationResourceDO;
import cn.com.talrevex.tuia.core.biz.service.qualification.QualificationResourceService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class QualificationResourceServiceImpl implements QualificationResourceService {

    @Resource
    private QualificationResourceDao qualificationResourceDao;

    @Override
    public List<QualificationResourceDto> selectQualificationResource(ReqQualificationResourceDto dto) {

        // The DAO works on the entity form, the same type the audit service fills with ids to
        // resolve names, not on the request DTO.
        List<QualificationResourceDO> listQualificationResourceDO = qualificationResourceDao.selectQualificationResource(BeanUtils.copy(dto,
                QualificationResourceEntity.class));

        return BeanUtils.copyList(listQualificationResourceDO, QualificationResourceDto.class);
    }

}

/*
 * Declares reads and writes of qualification resources. selectQualificationResource filters by a
 * QualificationResourceEntity and returns DO rows, while the other methods use
 * QualificationResourceDto. getQualificationCount and getQualificationLimit take the same
 * ReqQualificationResource, so one request can give both a total and a limited list.
 * getQualificationResourceByParentIds fetches resources for a set of parent ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.qualification;

import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationResource;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationResourceDto;
import cn.com.talrevex.tuia.core.biz.domain.entity.qualification.QualificationResourceEntity;
import cn.com.talrevex.tuia.core.biz.domain.qualification.QualificationResourceDO;

import java.util.List;

public interface QualificationResourceDao {

    /**
     * 查询资质文件
     */
    public List<QualificationResourceDO> selectQualificationResource(QualificationResourceEntity entity);



    /**
     * 查询子级资质文件
     * @param ids
     * @return
     */
    List<QualificationResourceDto> getQualificationResourceByParentIds(List<Long> ids);

    Integer getQualificationCount(ReqQualificationResource req);

    List<QualificationResourceDto> getQualificationLimit(ReqQualificationResource req);

    Integer insert(QualificationResourceDto qualificationResourceDto);

    Integer update(QualificationResourceDto qualificationResourceDto);
    Integer checkQualification(QualificationResourceDto qualificationResourceDto);
}

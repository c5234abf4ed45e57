/*
 * Declares one query that maps a ReqQualificationResourceDto to a list of QualificationResourceDto
 * rows. The interface carries Spring's @Service annotation.
 */
package cn.com.talrevex.tuia.core.biz.service.qualification;

import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationResourceDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationResourceDto;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 查询资质审核使用次数Service
 */
@Service
public interface QualificationResourceService {
	List<QualificationResourceDto> selectQualificationResource(ReqQualificationResourceDto reqDto);
}

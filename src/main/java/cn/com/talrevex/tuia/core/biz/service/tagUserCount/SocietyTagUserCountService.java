/*
 * Declares a single query that takes a TagUserCountReq and returns a list of
 * SocietyTagUserCountDto rows.
 */
package cn.com.talrevex.tuia.core.biz.service.tagUserCount;

import cn.com.talrevex.tuia.core.api.dto.req.tagUserCount.TagUserCountReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.tagUserCount.SocietyTagUserCountDto;

import java.util.List;

public interface SocietyTagUserCountService {
	
	List<SocietyTagUserCountDto> selectTagSocietyUserCount(TagUserCountReq tagUserCount);

}

/*
 * Declares one query mapping a TagUserCountReq to a list of TagUserCountDto results.
 */
package cn.com.talrevex.tuia.core.biz.service.tagUserCount;

import cn.com.talrevex.tuia.core.api.dto.req.tagUserCount.TagUserCountReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.tagUserCount.TagUserCountDto;

import java.util.List;

public interface TagUserCountService {
	
	List<TagUserCountDto> selectTagUserCount(TagUserCountReq tagUserCount);

}

/*
 * Exposes the tag user count query as a remote REST service, passing each request unchanged to
 * TagUserCountService.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.tagUserCount;

import cn.com.talrevex.tuia.core.api.dto.req.tagUserCount.TagUserCountReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.tagUserCount.TagUserCountDto;
import cn.com.talrevex.tuia.core.api.remoteservice.tagUserCount.RemoteTagUserCountService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.tagUserCount.TagUserCountService;

import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteTagUserCountServiceImpl extends RemoteBaseService implements RemoteTagUserCountService {

    @Autowired
    private TagUserCountService tagUserCountService;

    @Override
    public List<TagUserCountDto> selectTagUserCount(TagUserCountReq req) {
        // Failures are logged at info level with the request and swallowed. The caller then gets a
        // new empty list, the same as for a query that matched nothing.
        try{
            return tagUserCountService.selectTagUserCount(req);
        }catch(Exception e){
            logger.info("RemoteTagUserCountService.selectTagUserCount error, req=[{}]",req, e);
        }
        return Lists.newArrayList();
    }
}

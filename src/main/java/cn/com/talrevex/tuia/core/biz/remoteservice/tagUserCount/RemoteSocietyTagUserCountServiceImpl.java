/*
 * Exposes the society tag user count query as a remote REST service that passes each request
 * unchanged to SocietyTagUserCountService.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.tagUserCount;

import cn.com.talrevex.tuia.core.api.dto.req.tagUserCount.TagUserCountReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.tagUserCount.SocietyTagUserCountDto;
import cn.com.talrevex.tuia.core.api.remoteservice.tagUserCount.RemoteSocietyTagUserCountService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.tagUserCount.SocietyTagUserCountService;

import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 第三维社会化标签数据量接口
 */
@RestController
public class RemoteSocietyTagUserCountServiceImpl  extends RemoteBaseService implements RemoteSocietyTagUserCountService {

    @Autowired
    private SocietyTagUserCountService societyTagUserCountService;

    @Override
    public List<SocietyTagUserCountDto> selectTagSocietyUserCount(TagUserCountReq req) {
        // Any exception from the service is logged at info level together with the request and
        // then swallowed. Callers receive a new empty list and cannot tell a failure from a query
        // with no results.
        try{
            return societyTagUserCountService.selectTagSocietyUserCount(req);
        }catch(Exception e){
            logger.info("RemoteSocietyTagUserCountService.selectTagSocietyUserCount error, req=[{}]",req, e);
        }
        return Lists.newArrayList();
    }
}

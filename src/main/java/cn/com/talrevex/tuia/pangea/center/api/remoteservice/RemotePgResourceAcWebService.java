/*
 * Declares remote calls for test resources: one returns a ratio as an Integer, and the other
 * returns a full test resource result, each with its own request type.
 */
package cn.com.talrevex.tuia.pangea.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.req.activityweb.PgTestResourceRatioReq;
import cn.com.talrevex.tuia.pangea.center.api.req.activityweb.PgTestResourceReq;
import cn.com.talrevex.tuia.pangea.center.api.rsp.activityweb.PgTestResourceRsp;

@AdvancedFeignClient
public interface RemotePgResourceAcWebService {

    Integer getResourceRatio(PgTestResourceRatioReq req);

    PgTestResourceRsp getTestResourceResult(PgTestResourceReq req);
}

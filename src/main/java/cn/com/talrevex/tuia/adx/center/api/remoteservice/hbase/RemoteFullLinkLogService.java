/*
 * Remote contract for full-link request logs stored in HBase and keyed by request id. It writes a
 * FullLinkLog for an rid, optionally with a map of extra fields, and reads back one rid's log as a
 * string map.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.hbase;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.log.FullLinkLog;

import java.util.Map;

@AdvancedFeignClient
public interface RemoteFullLinkLogService {
    /**
     * 插入日志信息至Hbase
     * @param rid
     * @param fullLinkLog
     * @return
     */
    boolean insertFullLinkLogParam(String rid, FullLinkLog fullLinkLog);
    /**
     * 根据requestId查询全链路信息
     * @param rid
     * @return
     */
    Map<String, String> queryFullLinkLogByRid(String rid);

     /**
     * 全链路日志支持扩展字段
     */
    boolean insertFullLinkLogParamExt(String rid, FullLinkLog fullLinkLog, Map<String, String> ext);

}

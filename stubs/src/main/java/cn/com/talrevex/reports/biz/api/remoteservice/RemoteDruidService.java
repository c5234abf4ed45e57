// Stand-in for the maker's report service client: queries of the report server's Druid store.
package cn.com.talrevex.reports.biz.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.reports.biz.api.form.DruidDataQuery;

@AdvancedFeignClient
public interface RemoteDruidService {

    /**
     * The rows found, as JSON.
     */
    String queryDruidData(DruidDataQuery query);
}

/*
 * Declares remote calls to page through check records that match a request object and to insert a
 * single record.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdxAdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.AdxAdvertCheckRecordReq;

@AdvancedFeignClient
public interface RemoteAdxAdvertCheckRecordService {


    /**
     * 分页查询
     */
    PageDto<AdxAdvertCheckRecordDto> queryPage(AdxAdvertCheckRecordReq dto);


    /**
     * Writes one record; paging and filtering for queryPage come wholly from fields of the request
     * object.
     */
    Integer insert(AdxAdvertCheckRecordDto recordDto);
}

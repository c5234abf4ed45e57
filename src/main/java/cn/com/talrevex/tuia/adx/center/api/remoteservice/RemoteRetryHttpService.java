/*
 * Remote contract for stored HTTP retries. It lists a limited batch by request or by business ids,
 * moves the next time singly or in bulk, inserts one, and deletes by id or by id list, with each
 * write returning an int.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.RetryHttpDto;
import cn.com.talrevex.tuia.adx.center.api.dto.req.RetryHttpReq;

import java.util.List;

@AdvancedFeignClient
public interface RemoteRetryHttpService {

    List<RetryHttpDto> listRetryLimit(RetryHttpReq retryHttpReq);

    List<RetryHttpDto> listRetryByBizIds(List<Long> ids);

    int deleteByList(List<Long> bizIds);

    int updateNextTimeByList(List<RetryHttpDto> updateList);

    int updateNextTime(RetryHttpDto retryHttp);

    int insert(RetryHttpDto retryHttpList) ;

    int deleteById(Long id);
}

/*
 * Declares one remote query for the 14-day invalid-activity records, selected by a date passed as
 * a String.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.InvalidActivityIn14DayDto;

import java.util.List;

/**
* RPC服务，查询invalid_activity_in_14_day表的数据，核对惩罚期
*/
@AdvancedFeignClient
public interface RemoteInvalidActivityIn14DayService {


	List<InvalidActivityIn14DayDto> selectByDate(String date);
}

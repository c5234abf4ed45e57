/*
 * Remote list and count queries over media month report configuration, both filtered by one
 * MediaMonthReportDTO.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaMonthReportDTO;

import java.util.List;

/**
 * <p>
 * 媒体月报动态配置
 * </p>
 *
 */
@AdvancedFeignClient
public interface RemoteMediaMonthReportService {

	/**
	 * Returns the matching rows as a bare list.
	 */
	List<MediaMonthReportDTO> list(MediaMonthReportDTO req);

	/**
	 * Count for the same filter, returned as a boxed Integer.
	 */
	Integer count(MediaMonthReportDTO req);
}

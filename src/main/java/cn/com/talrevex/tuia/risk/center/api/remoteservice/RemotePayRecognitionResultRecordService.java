/*
 * Declares a single paged query that takes PayRecognitionResultRecordParam filters and returns a
 * PageResultDto of PayRecognitionResultRecordInfo rows.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.PayRecognitionResultRecordInfo;
import cn.com.talrevex.tuia.risk.center.api.dto.req.PayRecognitionResultRecordParam;

@AdvancedFeignClient
public interface RemotePayRecognitionResultRecordService {
    /**
     * 巡查金额识别 分页查询
     *
     * @param param
     * @return
     */
    PageResultDto<PayRecognitionResultRecordInfo> pageQuery(PayRecognitionResultRecordParam param);
}

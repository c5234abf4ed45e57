package cn.com.talrevex.tuia.abtest.sdk.sdk;

import com.talrevex.tuia.abtest.api.dto.ABAdvertResponseBatchDto;
import com.talrevex.tuia.abtest.api.dto.ABAdvertResponseDto;
import com.talrevex.tuia.abtest.api.dto.ABRequestDto;
import com.talrevex.tuia.abtest.api.dto.ABResponseDto;

import java.util.List;

/**
 * abtest sdk 接口
 */
public interface ABTestInterface {


    /**
     * 用户层级分流
     *
     * @param request
     * @return
     */
    ABResponseDto run(ABRequestDto request);

    /**
     * 广告层级分流 返回测试组list
     * @param request
     * @return
     */
    ABAdvertResponseDto advertRun(ABRequestDto request);

    /**
     * 广告层级分流 返回测试组list  远程调用服务
     * @param request
     * @return
     */
    ABAdvertResponseDto advertRunWithRemote(ABRequestDto request);

    /**
     * 广告分流 返回测试组list  批量
     * @param requests
     * @return
     */
    ABAdvertResponseBatchDto advertRunBatch(List<ABRequestDto> requests);
}

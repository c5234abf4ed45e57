/*
 * Declares a remote contract to submit a review request, which may throw BizException, and to
 * receive its audit result as a raw String.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.land;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.land.IQiYiReviewReq;

@AdvancedFeignClient
public interface RemoteIQiYiReviewService {


    /**
     * 图文提示理由提交评审
     *
     * @param req
     */
    void submitReview(IQiYiReviewReq req) throws BizException;


    /**
     * 接收图文提示理由的审核信息
     *
     * @param req
     */
    void notify(String req);
}

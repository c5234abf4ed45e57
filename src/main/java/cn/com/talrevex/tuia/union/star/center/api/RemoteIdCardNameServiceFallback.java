/*
 * Implements RemoteIdCardNameService with fixed answers and no remote calls: boolean methods
 * return false, and object and string methods return null.
 */
package cn.com.talrevex.tuia.union.star.center.api;

import cn.com.talrevex.tuia.union.star.center.api.remoteservice.RemoteIdCardNameService;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.req.IdCardNameReq;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.result.IdCardNameResult;

/**
 * 身份证姓名校验调用失败时的降级：校验一律不通过，查询与计数都不给结果
 */
public class RemoteIdCardNameServiceFallback implements RemoteIdCardNameService {

    @Override
    public boolean checkIdCardNameWithBizKey(String name, String idCard, String advertUser) {
        // false reports the name and card as not matching, so callers reject rather than pass
        // while this fallback is active.
        return false;
    }

    @Override
    public IdCardNameResult checkIdCardName(IdCardNameReq req) {
        // Callers must null-check this and the other object or string results.
        return null;
    }

    @Override
    public IdCardNameResult checkIdCardNameWithMysqlOnly(IdCardNameReq req) {
        return null;
    }

    @Override
    public String getYiYuanRequestCount() {
        return null;
    }

    /**
     * The count is not recorded anywhere; false tells the caller nothing was added.
     */
    @Override
    public boolean addYiYuanRequestCount(Integer count) {
        return false;
    }

    @Override
    public boolean addYiYuanRequestCountFotTianYan(Integer count) {
        return false;
    }

    @Override
    public boolean addYiYuanRequestCountForBeiJin(Integer count) {
        return false;
    }

    @Override
    public String getYiYuanRequestAmount() {
        return null;
    }
}

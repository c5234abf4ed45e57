/*
 * Declares one operation that accepts a RealnameRegDto of real-name details and returns nothing.
 */
package cn.com.talrevex.tuia.ssp.center.api.econtract.service;

import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.realname.RealnameRegDto;

public interface RealnameService {
    /**
     * 实名信息提交
     */
    void submitRealnameInfo(RealnameRegDto realnameRegDto);
}

/*
 * Implements RealnameService so that submitting a RealnameRegDto returns at once, reading no
 * fields and storing nothing.
 */
package cn.com.talrevex.tuia.ssp.center.api.econtract.service.impl;

import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.realname.RealnameRegDto;
import cn.com.talrevex.tuia.ssp.center.api.econtract.service.RealnameService;

public class RealnameServiceImpl implements RealnameService {
    /**
     * Any argument, null included, passes without error because the body never touches it.
     */
    @Override
    public void submitRealnameInfo(RealnameRegDto realnameRegDto) {

    }
}

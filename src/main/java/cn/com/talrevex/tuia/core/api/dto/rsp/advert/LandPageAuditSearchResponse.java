/*
 * Wraps a list of land page audit records as one serializable search response.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.LandPageAuditDto;

import java.io.Serializable;
import java.util.List;

public class LandPageAuditSearchResponse implements Serializable {

    private static final long serialVersionUID = -7292475163248107206L;

    private List<LandPageAuditDto> list;

    public List<LandPageAuditDto> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getList().
     */
    public void setList(List<LandPageAuditDto> list) {
        this.list = list;
    }
}

/*
 * Wraps a list of ManualSlotDailyStatReq entries so they travel as one object.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.finaceData;

import cn.com.talrevex.tuia.ssp.center.api.dto.finaceData.req.ManualSlotDailyStatReq;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ManualSlotDailyDTO {

    /**
     * Package-private and null until set; the getter hands back this same list instance.
     */
    List<ManualSlotDailyStatReq> list;

    public List<ManualSlotDailyStatReq> getList() {
        return list;
    }

    public void setList(List<ManualSlotDailyStatReq> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // Prints each field reflectively, including the list's contents.
        return ToStringBuilder.reflectionToString(this);
    }
}

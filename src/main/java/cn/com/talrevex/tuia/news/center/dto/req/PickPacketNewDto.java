/*
 * Returns a Long count together with a list of StealPacketDto entries. The count is set
 * separately, so nothing here keeps it equal to the list size.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

import java.io.Serializable;
import java.util.List;

public class PickPacketNewDto implements Serializable {

    private Long count;
    private List<StealPacketDto> stealPacketDtos;

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public List<StealPacketDto> getStealPacketDtos() {
        return stealPacketDtos;
    }

    public void setStealPacketDtos(List<StealPacketDto> stealPacketDtos) {
        this.stealPacketDtos = stealPacketDtos;
    }
}

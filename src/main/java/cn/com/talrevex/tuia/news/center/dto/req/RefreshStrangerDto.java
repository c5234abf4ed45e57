/*
 * Pairs a list of StrangerDto entries with a Long count. The two are set separately, so the count
 * need not match the list size, and the list is kept by reference.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

import java.io.Serializable;
import java.util.List;

public class RefreshStrangerDto implements Serializable {

    private List<StrangerDto> strangerDtos;
    private Long count;

    public List<StrangerDto> getStrangerDtos() {
        return strangerDtos;
    }

    public void setStrangerDtos(List<StrangerDto> strangerDtos) {
        this.strangerDtos = strangerDtos;
    }

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }
}

/*
 * Carries just an id and a buoy activity title, both stored and returned unchanged and null until
 * set.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto;

import cn.com.talrevex.tuia.commercial.center.api.common.BaseDto;

public class ProbConfigDto extends BaseDto {
    private Long id;
    //活动标题(浮标)
    private String buoyTitle;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBuoyTitle() {
        return buoyTitle;
    }

    public void setBuoyTitle(String buoyTitle) {
        this.buoyTitle = buoyTitle;
    }
}

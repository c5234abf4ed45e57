/*
 * Carries one ad-group configuration: its id, slot count, group status and displace, which the
 * field comment defines as the number of ads to exclude, all as nullable wrapper types behind
 * getters and setters.
 */
package cn.com.talrevex.tuia.news.center.dto.StreamDirect;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so the JVM derives the version id from the
 * class shape and it changes whenever fields change.
 */
public class StreamDirectGroupConfigDto implements Serializable {

    /**
     * Wrapper types leave unset fields null, so unboxing one, such as using displace in
     * arithmetic, throws NullPointerException.
     */
    private Long id;

    private Integer slotCount;

    private Integer groupStatus;

    /**
     * 广告位移 ： 排除掉多少个广告
     */
    private Integer displace;

    public Integer getDisplace() {
        return displace;
    }

    public void setDisplace(Integer displace) {
        this.displace = displace;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSlotCount() {
        return slotCount;
    }

    public void setSlotCount(Integer slotCount) {
        this.slotCount = slotCount;
    }

    public Integer getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(Integer groupStatus) {
        this.groupStatus = groupStatus;
    }
}

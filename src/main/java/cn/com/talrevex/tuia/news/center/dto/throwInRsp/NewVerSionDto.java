/*
 * Groups the newer-version placement settings: one ThreeDto and one OtherDto, both null until set.
 */
package cn.com.talrevex.tuia.news.center.dto.throwInRsp;

import java.io.Serializable;

/**
 * 新版本配置
 */
public class NewVerSionDto implements Serializable {

    /**
     * Both nested types implement Serializable, so the whole object can be serialized.
     */
    private ThreeDto threeDto;

    private OtherDto otherDto;

    public ThreeDto getThreeDto() {
        return threeDto;
    }

    public void setThreeDto(ThreeDto threeDto) {
        this.threeDto = threeDto;
    }

    public OtherDto getOtherDto() {
        return otherDto;
    }

    public void setOtherDto(OtherDto otherDto) {
        this.otherDto = otherDto;
    }
}

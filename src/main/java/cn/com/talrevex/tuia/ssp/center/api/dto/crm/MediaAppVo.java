/*
 * Serializable view of a media app with industry tags, docking method, new and SDK flags, and UV
 * and consumption counters that start at zero. Setters return this for chaining. The four-argument
 * constructor maps a join-in type code to a docking method label.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.crm;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class MediaAppVo implements Serializable {
    private Long id;
    private String name;
    private Long mediaId;
    private List<Long> mediums;
    private String primaryIndustryTag;
    private String secondaryIndustryTag;
    private String dockingMethod;
    @Deprecated
    private String accountGenre;
    @Deprecated
    private Date onlineTime;
    /**
     * Lombok drops the is prefix here, so the accessors are isNew()/setNew() and isSdk()/setSdk().
     */
    private boolean isNew;
    private boolean isSdk;
    private Long uv = Long.parseLong("0");
    private Long consume = Long.parseLong("0");
    private Long sdkUv = Long.parseLong("0");
    private Long sdkConsume = Long.parseLong("0");

    public MediaAppVo(Long id, String name, Long mediaId,Integer joinInType){
        this.id = id;
        this.name = name;
        this.mediaId = mediaId;
        this.uv = Long.parseLong("0");
        this.consume = Long.parseLong("0");
        this.sdkUv = Long.parseLong("0");
        this.sdkConsume = Long.parseLong("0");
        this.isNew = false;
        this.isSdk = false;
        // 2: SDK, 1: JS·SDK, otherwise H5
        if (Objects.nonNull(joinInType)){
            this.dockingMethod = Objects.equals(joinInType, 2)?"SDK":Objects.equals(joinInType, 1)?"JS·SDK":"H5";
        }
    }
    
}

/*
 * A serializable app record with an id, a tag title and a shield status; Lombok @Data generates
 * the accessors, equals and hashCode.
 */
package cn.com.talrevex.tuia.core.api.dto.advertZeroStart;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

@Data
@ToString
public class TargetAppDTO implements Serializable {
    //appId
    private Long appId;
    //标签标题
    private String tagName;
    //APP屏蔽状态
    private Integer shieldStatus;


}

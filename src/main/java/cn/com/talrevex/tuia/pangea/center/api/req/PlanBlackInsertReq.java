/*
 * Serializable request adding a media, or listed slots under it, to the plan blacklist; Lombok
 * supplies a builder and both constructors.
 */
package cn.com.talrevex.tuia.pangea.center.api.req;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PlanBlackInsertReq implements Serializable {

    /**
     * Explicit id keeps the serialized form stable across field edits.
     */
    private static final long serialVersionUID = 591855823638357529L;
    /****
     * 媒体id
     */
    private Long mediaId;

    /**
     * 媒体下广告位列表，当是媒体级别黑名单时，该参数忽略
     */
    private List<Long> slotIds;
}

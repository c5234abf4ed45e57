/*
 * Serializable request holding an app id and integer codes choosing which user data to clear.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.req;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for both fields.
 */
@Data
public class ClearUserDataReq implements Serializable {
    private static final long serialVersionUID = 5983283660564505733L;
    /**
     * 用户appId
     */
    private Long appId;

    /**需要清除的数据类型*/
    private List<Integer> clearTypes;
}

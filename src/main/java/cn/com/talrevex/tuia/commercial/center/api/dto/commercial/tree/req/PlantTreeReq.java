/*
 * Request to plant a tree: the caller's CommercialUserReq plus a tree type and a reward type.
 * Lombok adds accessors, equals, hashCode, toString and constructors taking no fields or all of
 * them, in the order req, treeType, rewardType.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.tree.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.req.CommercialUserReq;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 种树请求请求数据
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PlantTreeReq implements Serializable {

    private static final long serialVersionUID = 364137321494338684L;

    private CommercialUserReq req;

    /**
     * 种树类型
     */
    private Integer treeType;

    /**
     * 种树奖励类型
     */
    private Integer rewardType;

    /**
     * Leaves rewardType null.
     */
    public PlantTreeReq(CommercialUserReq req, Integer treeType) {
        this.req = req;
        this.treeType = treeType;
    }
}

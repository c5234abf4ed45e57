/*
 * Pairs a permission flag, false by default, with the plan ids that may be viewed, null until set.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class CanSeeAdvertIdsPermissionDto implements Serializable {

    /**
     * 是否有对应账户的权限,true,有, false 无
     */
    private boolean hasPermission;

    /**
     * 可查看计划列表
     */
    private List<Long> advertIds;
}

/*
 * Serializable cache record of an admin group id, a nullable leader flag and its manager ids.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.cachdto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class AdminGroupCachDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long groupId;

    private Boolean leader;

    private List<Long> managerIds;
}

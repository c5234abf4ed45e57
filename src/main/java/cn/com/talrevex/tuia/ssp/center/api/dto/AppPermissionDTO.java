/*
 * Serializable pair of a permission flag and an app ID list; Lombok @Data generates accessors,
 * equals and hashCode.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AppPermissionDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Boolean hasPermission;

    private List<Long> appIdList;

}

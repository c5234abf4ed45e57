/*
 * Serializable Lombok @Data class whose only declared member is its serialVersionUID.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertLinkAuditCountDTO implements Serializable {

    private static final long serialVersionUID = 2015673170311353194L;
}

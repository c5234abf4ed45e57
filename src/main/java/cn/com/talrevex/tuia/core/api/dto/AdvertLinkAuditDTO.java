/*
 * Lombok @Data Serializable class declaring nothing besides its serialization version.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertLinkAuditDTO implements Serializable {

    private static final long serialVersionUID = 541486386204177724L;
}

/*
 * Serializable request type with Lombok @Data providing equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.media.dto.meituan.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class ListingRequest implements Serializable {

    private static final long serialVersionUID = 1L;
}

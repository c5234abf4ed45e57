/*
 * Serializable holder of two strings; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package cn.com.talrevex.tuia.core.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertCheckRecordJumpInfo implements Serializable {

    private String secondJumpUrl;

    private String secondJumpScreenshot;

}

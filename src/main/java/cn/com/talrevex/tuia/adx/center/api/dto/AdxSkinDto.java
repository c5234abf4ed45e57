/*
 * Serializable pair of a skin id and a template type, with Lombok-generated accessors, equals and
 * toString.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdxSkinDto implements Serializable {
    private static final long serialVersionUID = -1667990828079996283L;

    private Long skinId;

    private Integer templateType;
}

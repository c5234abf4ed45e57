/*
 * Field-less serializable type whose @Data equals and hashCode ignore the static serialVersionUID.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdxTypeDto implements Serializable {

    private static final long serialVersionUID = 1L;
}

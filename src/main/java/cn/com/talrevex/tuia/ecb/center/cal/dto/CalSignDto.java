/*
 * Serializable @Data class with no fields besides serialVersionUID.
 */
package cn.com.talrevex.tuia.ecb.center.cal.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class CalSignDto implements Serializable {

    private static final long serialVersionUID = 1L;
}

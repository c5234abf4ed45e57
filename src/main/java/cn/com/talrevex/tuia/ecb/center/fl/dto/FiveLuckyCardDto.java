/*
 * Serializable @Data DTO with only serialVersionUID 1 declared.
 */
package cn.com.talrevex.tuia.ecb.center.fl.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class FiveLuckyCardDto implements Serializable {

    private static final long serialVersionUID = 1L;
}

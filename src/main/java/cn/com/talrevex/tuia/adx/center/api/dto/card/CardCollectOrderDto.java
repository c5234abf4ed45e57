/*
 * Serializable type with no instance state; Lombok @Data generates no accessors.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.card;

import lombok.Data;

import java.io.Serializable;

@Data
public class CardCollectOrderDto implements Serializable {

    private static final long serialVersionUID = 1L;
}

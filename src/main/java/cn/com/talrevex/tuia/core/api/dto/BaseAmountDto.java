/*
 * Minimal id-and-amount pair, serializable, with Lombok accessors and value equality.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class BaseAmountDto implements Serializable {

    private static final long serialVersionUID = 1370970417256585738L;

    private Long id;

    private Long amount;
}

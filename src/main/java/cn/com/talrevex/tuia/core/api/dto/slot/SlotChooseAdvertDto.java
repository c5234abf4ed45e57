/*
 * Empty serializable holder; Lombok toString prints only the class name with empty parentheses.
 */
package cn.com.talrevex.tuia.core.api.dto.slot;

import lombok.Data;

import java.io.Serializable;

@Data
public class SlotChooseAdvertDto implements Serializable {

    private static final long serialVersionUID = 1L;
}

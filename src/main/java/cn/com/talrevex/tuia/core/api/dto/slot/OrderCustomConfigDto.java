/*
 * Data class with no fields; its serialVersionUID is fixed at 1.
 */
package cn.com.talrevex.tuia.core.api.dto.slot;

import lombok.Data;

import java.io.Serializable;

@Data
public class OrderCustomConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;
}

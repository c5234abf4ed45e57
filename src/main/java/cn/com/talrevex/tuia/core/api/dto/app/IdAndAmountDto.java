/*
 * Generic pair of a Long id and a Long amount, both null until set.
 */
package cn.com.talrevex.tuia.core.api.dto.app;

import lombok.Data;

import java.io.Serializable;

@Data
public class IdAndAmountDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long amount;
}

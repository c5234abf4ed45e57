/*
 * Serializable id-to-url pair; two instances are equal only when both id and url match.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * ID与对应的地址
 */
@Data
public class IdUrlDto implements Serializable {

    private static final long serialVersionUID = 275736729430273399L;

    private Long id;

    private String url;
}

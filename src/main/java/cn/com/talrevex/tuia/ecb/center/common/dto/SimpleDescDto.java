/*
 * Lombok @Data and Serializable, with serialVersionUID as its sole declaration.
 */
package cn.com.talrevex.tuia.ecb.center.common.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class SimpleDescDto implements Serializable {

    private static final long serialVersionUID = 1L;
}

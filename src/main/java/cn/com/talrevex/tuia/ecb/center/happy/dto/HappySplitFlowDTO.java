/*
 * Serializable @Data DTO whose sole declaration is serialVersionUID.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class HappySplitFlowDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}

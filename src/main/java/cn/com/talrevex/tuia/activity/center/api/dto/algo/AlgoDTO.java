/*
 * Algorithm sampling settings; both rates are boxed Integers, so unset values stay null rather
 * than zero.
 */
package cn.com.talrevex.tuia.activity.center.api.dto.algo;

import lombok.Data;

import java.io.Serializable;

@Data
public class AlgoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 算法分类 */
    private String algoType;

    /** 算法唯一应用抽样率 */
    private Integer algoOnlySub;

    /** 算法优先应用抽样率 */
    private Integer algoPrioritySub;
}

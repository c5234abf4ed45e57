/*
 * Generic serializable result pairing a success flag, false until set, with a payload of type T
 * that stays null until set.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 远程调用结果
 */
@Data
public class Result<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 是否成功 */
    private boolean success;

    /** 结果数据 */
    private T data;
}

/*
 * Generic serializable wrapper with a success flag, a result code, a description and a payload of
 * type T, all set through plain setters.
 */
package cn.com.talrevex.tuia.media.model;

import java.io.Serializable;

/**
 * The body of every answer of the media web: success flag, code and message, and the data.
 */
public class Result<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 是否成功 */
    private boolean success;

    /** 结果码 */
    private String code;

    /** 结果描述 */
    private String desc;

    /** 结果数据 */
    private T data;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

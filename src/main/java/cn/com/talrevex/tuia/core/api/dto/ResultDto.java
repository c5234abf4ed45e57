/*
 * Wraps a call outcome as a payload, a success flag and a message. Success factories set the flag
 * true and the message "success", with the payload given or left null. Failure factories set the
 * flag false and the message to the given text or "fail". getInstance returns a wrapper with
 * default fields.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;

public class ResultDto<T> implements Serializable{

    private static final long serialVersionUID = 1959286608965626655L;
    private T result;
    /**
     * Defaults to true, so getInstance or new gives a "successful" wrapper whose message and
     * result are both null.
     */
    private boolean isSuccess = true;
    private String msg;
    private static final String SUCCESS = "success";
    private static final String FAIL = "fail";

    public static <T> ResultDto<T> successResult(){
        ResultDto<T> dto = new ResultDto<T>();
        dto.setMsg(SUCCESS);
        dto.setSuccess(true);
        return dto;
    }

    public static <T> ResultDto<T> successResult(T result){
        ResultDto<T> dto = new ResultDto<T>();
        dto.setResult(result);
        dto.setMsg(SUCCESS);
        dto.setSuccess(true);
        return dto;
    }

    /**
     * The result stays null, and msg is stored as given, null included.
     */
    public static <T> ResultDto<T> failResult(String msg){
        ResultDto<T> dto = new ResultDto<T>();
        dto.setSuccess(false);
        dto.setMsg(msg);
        return dto;
    }

    public static <T> ResultDto<T> failResult(){
        ResultDto<T> dto = new ResultDto<T>();
        dto.setSuccess(false);
        dto.setMsg(FAIL);
        return dto;
    }

    public static <T> ResultDto<T> getInstance(){
        return new ResultDto<T>();
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    /**
     * Named setSuccess while writing isSuccess, so bean tools see a property called success.
     */
    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

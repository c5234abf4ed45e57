package cn.com.talrevex.wolf.dubbo;

/**
 * Stand-in for the maker's remote-call result (wolf library): a success flag, the result, a
 * message and a return code, with the factories and accessors its callers use.
 */
public class DubboResult<T> {

    private boolean success;
    private String returnCode;
    private String msg;
    private T result;

    public DubboResult() {
    }

    public DubboResult(boolean success, String msg, T result) {
        this.success = success;
        this.msg = msg;
        this.result = result;
    }

    public DubboResult(boolean success, String returnCode, String msg, T result) {
        this(success, msg, result);
        this.returnCode = returnCode;
    }

    public static <T> DubboResult<T> successResult(T result) {
        return new DubboResult<>(true, null, result);
    }

    public static <T> DubboResult<T> failResult(String msg) {
        return new DubboResult<>(false, msg, null);
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getReturnCode() {
        return returnCode;
    }

    /** Set when the result is read back from JSON. */
    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}

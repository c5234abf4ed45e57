/*
 * Unchecked exception built from either a message or a wrapped Exception, so callers need not
 * declare it.
 */
package cn.com.talrevex.tuia.core.api.execption;

public class ApiRunTimeExecption extends RuntimeException{

    public ApiRunTimeExecption(String resultMessage){
        super(resultMessage);
    }

    public ApiRunTimeExecption(Exception e){
        super(e);
    }

}

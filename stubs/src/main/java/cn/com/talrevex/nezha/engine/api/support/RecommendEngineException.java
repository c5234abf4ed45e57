// Stand-in for the maker's recommend-engine client: a failure while building recommend data.
package cn.com.talrevex.nezha.engine.api.support;

public class RecommendEngineException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public RecommendEngineException(String message, Throwable cause) {
        super(message, cause);
    }
}

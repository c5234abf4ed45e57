package cn.com.duibaboot.ext.autoconfigure.core.rpc;

/**
 * Stand-in for the maker's call context (boot extension): per thread, the service that sent
 * the remote call being served. The remote-service endpoint fills it from the caller's header.
 */
public class RpcContext {

    private static final ThreadLocal<RpcContext> CONTEXT = ThreadLocal.withInitial(RpcContext::new);

    private String sourceServiceId;

    public static RpcContext getContext() {
        return CONTEXT.get();
    }

    public String getSourceServiceId() {
        return sourceServiceId;
    }

    public void setSourceServiceId(String sourceServiceId) {
        this.sourceServiceId = sourceServiceId;
    }
}

// Stand-in for the maker's application-boot library: holds the environment of the request being served.
package cn.com.talrevex.application.boot.api.component.environment;

public class RequestEnvironmentDecisionMaker {

    private final ThreadLocal<Environment> requestEnvironment = new ThreadLocal<>();

    public void $$SetEnvironment(Environment environment) {
        requestEnvironment.set(environment);
    }

    public void $$Clear() {
        requestEnvironment.remove();
    }
}

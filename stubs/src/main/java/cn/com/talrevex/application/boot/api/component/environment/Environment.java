// Stand-in for the maker's application-boot library: the environment a program serves.
package cn.com.talrevex.application.boot.api.component.environment;

public enum Environment {
    DEV,
    TEST,
    PREPUB,
    PROD;

    public static boolean isOnline(Environment environment) {
        return environment == PROD;
    }
}

package cn.com.talrevex.boot.utils;

import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.Environment;

/**
 * Stand-in for the maker's environment helper (boot library): tells the stage from the active
 * Spring profiles "dev", "test" and "pre". The start-up wiring (BootAutoConfiguration) registers it
 * as a bean so that it learns the program's environment.
 */
public class SpringEnvironmentUtils implements EnvironmentAware {

    private static volatile Environment environment;

    @Override
    public void setEnvironment(Environment env) {
        environment = env;
    }

    private static boolean isActive(String profile) {
        Environment env = environment;
        if (env == null) {
            return false;
        }
        for (String active : env.getActiveProfiles()) {
            if (profile.equals(active)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isDevEnv() {
        return isActive("dev");
    }

    public static boolean isTestEnv() {
        return isActive("test");
    }

    public static boolean isPreEnv() {
        return isActive("pre");
    }
}

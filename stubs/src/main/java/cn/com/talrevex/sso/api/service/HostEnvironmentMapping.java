// Stand-in for the maker's SSO client library: the environment a request's host belongs to.
// This program serves one environment, so every host maps to it.
package cn.com.talrevex.sso.api.service;

import cn.com.talrevex.application.boot.api.component.environment.Environment;

public class HostEnvironmentMapping {

    private final Environment environment;

    public HostEnvironmentMapping(Environment environment) {
        this.environment = environment;
    }

    public Environment findEnvironmentByHost(String host) {
        return environment;
    }
}

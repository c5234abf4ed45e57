package cn.com.talrevex.tuia.ipua.api;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * Scans the whole cn.com.talrevex package tree, so beans there, including the cached parser, get
 * registered.
 */
@Configuration
@ComponentScan(value = {"cn.com.talrevex"})
public class IpuaAutoConfiguration {
}

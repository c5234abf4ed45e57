/*
 * Feeds user-agent strings to DeviceTypeConverter.getDeviceType and checks the Kuaishou device
 * type it picks: iPhone and Android give mobile, iPad gives pad, a Windows desktop gives PC.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.kuaishou.converter;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.kuaishou.bean.KuaishouBidRequestOuterClass.KuaishouBidRequest.DeviceType;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The Kuaishou device type read from the user agent.
 */
class DeviceTypeConverterTest {

    @Test
    void phonesAreMobileAndIpadsArePads() {
        // The iPhone and iPad agents both contain "like Mac OS X", so that shared part cannot be
        // what separates mobile from pad.
        assertThat(DeviceTypeConverter.getDeviceType("Mozilla/5.0 (iPhone; CPU iPhone OS 14_0 like Mac OS X)"))
                .isEqualTo(DeviceType.DEVICETYPE_MOBILE);
        assertThat(DeviceTypeConverter.getDeviceType("Mozilla/5.0 (iPad; CPU OS 13_2 like Mac OS X)"))
                .isEqualTo(DeviceType.DEVICETYPE_PAD);
        assertThat(DeviceTypeConverter.getDeviceType("Mozilla/5.0 (Linux; Android 10; SM-G9600 Build/QP1A)"))
                .isEqualTo(DeviceType.DEVICETYPE_MOBILE);
    }

    @Test
    void desktopsArePcsAndAnythingElseIsMobile() {
        assertThat(DeviceTypeConverter.getDeviceType("Mozilla/5.0 (Windows NT 10.0) Chrome/90.0"))
                .isEqualTo(DeviceType.DEVICETYPE_PC);
        // Agents that name no known platform, even a blank one, fall back to mobile rather than to
        // an unknown type.
        assertThat(DeviceTypeConverter.getDeviceType("curl/7.68.0")).isEqualTo(DeviceType.DEVICETYPE_MOBILE);
        assertThat(DeviceTypeConverter.getDeviceType(" ")).isEqualTo(DeviceType.DEVICETYPE_MOBILE);
    }
}

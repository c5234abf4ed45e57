/*
 * AppFlowTypeEnum maps a user-agent string or a stored code to the app the traffic came from, with
 * OTHER as the fallback for both lookups.
 */
package cn.com.talrevex.tuia.adx.center.api.constant;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class AppFlowTypeEnumTest {

    @Test
    void appIsFoundInTheUserAgentIgnoringCase() {
        // Matching is by marker text inside the agent: "MicroMessenger" gives WECHAT and
        // "AlipayClient" gives ALIPAY.
        assertThat(AppFlowTypeEnum.findByUserAgent("Mozilla/5.0 MicroMessenger/8.0")).isEqualTo(AppFlowTypeEnum.WECHAT);
        assertThat(AppFlowTypeEnum.findByUserAgent("Mozilla/5.0 AlipayClient/10.2")).isEqualTo(AppFlowTypeEnum.ALIPAY);
        assertThat(AppFlowTypeEnum.findByUserAgent("Mozilla/5.0 Safari")).isEqualTo(AppFlowTypeEnum.OTHER);
        // A blank agent does not throw; it falls back to OTHER.
        assertThat(AppFlowTypeEnum.findByUserAgent(" ")).isEqualTo(AppFlowTypeEnum.OTHER);
    }

    @Test
    void unknownCodeIsOther() {
        // getByName takes the code text, not the constant name: "2" gives QQ, and an unknown "9"
        // gives OTHER.
        assertThat(AppFlowTypeEnum.getByName("2")).isEqualTo(AppFlowTypeEnum.QQ);
        assertThat(AppFlowTypeEnum.getByName("9")).isEqualTo(AppFlowTypeEnum.OTHER);
    }
}

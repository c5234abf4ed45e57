/*
 * Tests AppReplace, which asks the configuration service for key adx.dsp.replaceApp with the idea
 * id as a decimal string and parses the JSON it gets into a CommonAppInfo. The mocked service is
 * put into the private field by reflection in the constructor.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonAppInfo;
import cn.com.talrevex.tuia.pangea.center.api.localservice.apollopangu.ApolloPanGuService;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

/**
 * The app that the DSP converters report instead of the media's own, configured per idea.
 */
class AppReplaceTest {

    private final ApolloPanGuService config = mock(ApolloPanGuService.class);
    private final AppReplace appReplace = new AppReplace();

    AppReplaceTest() {
        ReflectionTestUtils.setField(appReplace, "apolloPanGuService", config);
    }

    @Test
    void ideaWithAConfiguredAppGetsThatApp() {
        // The name and bundle in this JSON become the returned app's fields.
        when(config.getIdMapStrByKeyStrResourceId("adx.dsp.replaceApp", "9"))
                .thenReturn("{\"name\":\"Other\",\"bundle\":\"com.other\"}");

        CommonAppInfo app = appReplace.getReplaceApp(9L);

        assertThat(app.getName()).isEqualTo("Other");
        assertThat(app.getBundle()).isEqualTo("com.other");
    }

    @Test
    void ideaWithoutConfigKeepsTheMediaApp() {
        // A blank value gives null, and so does idea 10, which the mock was never stubbed for and
        // so answers with null.
        when(config.getIdMapStrByKeyStrResourceId("adx.dsp.replaceApp", "9")).thenReturn(" ");

        assertThat(appReplace.getReplaceApp(9L)).isNull();
        assertThat(appReplace.getReplaceApp(10L)).isNull();
    }
}

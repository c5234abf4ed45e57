/*
 * Ad content of a FireFlyReq reply: a title, image addresses, a landing page and an Android app.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean;

import lombok.Data;

import java.util.List;

@Data
public class Adm {

    private String title;

    private List<String> images;

    private LandingPage landingPage;

    private AndroidApp androidApp;
}
